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
 *         &lt;element name="test" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="test2" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="test3" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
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
    "test",
    "test2",
    "test3"
})
@XmlRootElement(name = "testReturn")
public class TestReturn {

    // The root element is testReturn. propOrder fixes the sequence of test, test2 and test3 on the
    // wire.
    @XmlElement(nillable = true)
    protected List<String> test;
    // No name is given, so the XML element name comes from the field. Renaming the field changes
    // the wire format and must be mirrored in propOrder.
    @XmlElement(nillable = true)
    protected List<String> test2;
    // Nothing in this class ties the three lists' lengths together; each is written out
    // independently.
    @XmlElement(nillable = true)
    protected List<String> test3;

    /**
     * Gets the value of the test property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the test property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTest() {
        // The list is created on first access, so the getter never returns null. A null list and
        // an empty one both marshal to no test elements.
        if (test == null) {
            test = new ArrayList<String>();
        }
        return this.test;
    }

    /**
     * Gets the value of the test2 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the test2 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTest2().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTest2() {
        // Same lazy creation as getTest. A null entry is written as a nil test2 element, not
        // dropped.
        if (test2 == null) {
            test2 = new ArrayList<String>();
        }
        return this.test2;
    }

    /**
     * Gets the value of the test3 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the test3 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTest3().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTest3() {
        // Same lazy creation. Entry order is kept as the element order of test3.
        if (test3 == null) {
            test3 = new ArrayList<String>();
        }
        return this.test3;
    }

}
