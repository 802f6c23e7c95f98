package org.talberix.webserviceinteractor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ParamIdArrayReturn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paramIdArrayReturn"
})
@XmlRootElement(name = "ParamIdReturn")
public class ParamIdReturn {

    // The element name is given explicitly because the wire name starts with an uppercase letter
    // and the field name does not. With nillable, a null entry is written as an xsi:nil element
    // and keeps its place in the list.
    @XmlElement(name = "ParamIdArrayReturn", nillable = true)
    protected List<String> paramIdArrayReturn;

    /**
     * Gets the value of the paramIdArrayReturn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paramIdArrayReturn property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParamIdArrayReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getParamIdArrayReturn() {
        // The list is created on first access, so callers never get null. A reply with no
        // ParamIdArrayReturn elements reads the same as an empty list.
        if (paramIdArrayReturn == null) {
            paramIdArrayReturn = new ArrayList<String>();
        }
        return this.paramIdArrayReturn;
    }

}
