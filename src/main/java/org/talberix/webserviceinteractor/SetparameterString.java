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
 *         &lt;element name="procedurestableid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="stableid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="parameter_name" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="unit" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="datatype" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="required" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="meta" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="derived" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="increment" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="options" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="media" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="increment_value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="increment_type" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="increment_unit" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="increment_min" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="minbounds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="maxbounds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
 *         &lt;element name="enumeration" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true" />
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
    "procedurestableid",
    "stableid",
    "parameterName",
    "unit",
    "datatype",
    "required",
    "meta",
    "derived",
    "increment",
    "options",
    "media",
    "incrementValue",
    "incrementType",
    "incrementUnit",
    "incrementMin",
    "minbounds",
    "maxbounds",
    "enumeration"
})
@XmlRootElement(name = "setparameterString")
public class SetparameterString {

    // propOrder lists Java field names, not XML names, and fixes the order of these elements in
    // the request. Any new field must be added there too.
    @XmlElement(nillable = true)
    protected List<String> procedurestableid;
    // No name is given, so the element name comes from the field. Renaming this field renames
    // stableid on the wire.
    @XmlElement(nillable = true)
    protected List<String> stableid;
    // The name is explicit because the wire element parameter_name has an underscore that the Java
    // field drops. The field can be renamed freely as long as propOrder follows.
    @XmlElement(name = "parameter_name", nillable = true)
    protected List<String> parameterName;
    // Each list is marshalled on its own. Nothing here keeps unit entries aligned by index with
    // parameterName or any other list.
    @XmlElement(nillable = true)
    protected List<String> unit;
    // A null entry is written as an empty datatype element with xsi:nil, so it still takes a slot
    // rather than vanishing.
    @XmlElement(nillable = true)
    protected List<String> datatype;
    // Values stay strings; this class does no parsing or checking.
    @XmlElement(nillable = true)
    protected List<String> required;
    // The binding rules match required: the element name comes from the field, and null entries
    // are sent as nil.
    @XmlElement(nillable = true)
    protected List<String> meta;
    // As with the other lists, any number of entries from zero upward is allowed.
    @XmlElement(nillable = true)
    protected List<String> derived;
    // increment comes before options and media, and the increment_* group follows media, matching
    // the schema sequence above.
    @XmlElement(nillable = true)
    protected List<String> increment;
    // The element name comes from the field, so renaming the field breaks the match with the
    // schema sequence.
    @XmlElement(nillable = true)
    protected List<String> options;
    // media is the last field-named element before the explicitly named increment_* group.
    @XmlElement(nillable = true)
    protected List<String> media;
    // The explicit name is needed for the underscore; propOrder refers to incrementValue, not
    // increment_value.
    @XmlElement(name = "increment_value", nillable = true)
    protected List<String> incrementValue;
    // Same naming rule as incrementValue.
    @XmlElement(name = "increment_type", nillable = true)
    protected List<String> incrementType;
    // Same naming rule as incrementValue.
    @XmlElement(name = "increment_unit", nillable = true)
    protected List<String> incrementUnit;
    // Same naming rule as incrementValue.
    @XmlElement(name = "increment_min", nillable = true)
    protected List<String> incrementMin;
    // minbounds and maxbounds are plain strings; this class makes no numeric range check and no
    // check that min does not exceed max.
    @XmlElement(nillable = true)
    protected List<String> minbounds;
    @XmlElement(nillable = true)
    protected List<String> maxbounds;
    // enumeration is last in the sequence, so its elements always close the request body.
    @XmlElement(nillable = true)
    protected List<String> enumeration;

    /**
     * Gets the value of the procedurestableid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the procedurestableid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProcedurestableid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getProcedurestableid() {
        // The first access creates the list, so callers can add without a null check. Until then
        // the field stays null and marshals like an empty list, emitting no elements.
        if (procedurestableid == null) {
            procedurestableid = new ArrayList<String>();
        }
        return this.procedurestableid;
    }

    /**
     * Gets the value of the stableid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stableid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStableid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStableid() {
        // Same lazy creation. With FIELD access, JAXB fills the field directly during
        // unmarshalling and bypasses this getter.
        if (stableid == null) {
            stableid = new ArrayList<String>();
        }
        return this.stableid;
    }

    /**
     * Gets the value of the parameterName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parameterName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameterName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getParameterName() {
        // This never returns null. Duplicates are kept, since ArrayList allows them.
        if (parameterName == null) {
            parameterName = new ArrayList<String>();
        }
        return this.parameterName;
    }

    /**
     * Gets the value of the unit property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the unit property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUnit().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUnit() {
        // Entries keep insertion order, which becomes the element order in the XML.
        if (unit == null) {
            unit = new ArrayList<String>();
        }
        return this.unit;
    }

    /**
     * Gets the value of the datatype property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datatype property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatatype().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDatatype() {
        // The returned list is the stored one, so clearing it removes every datatype element from
        // the next marshalled request.
        if (datatype == null) {
            datatype = new ArrayList<String>();
        }
        return this.datatype;
    }

    /**
     * Gets the value of the required property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the required property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequired().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRequired() {
        // An empty string and a null entry differ on the wire: the first becomes an empty element,
        // the second carries xsi:nil.
        if (required == null) {
            required = new ArrayList<String>();
        }
        return this.required;
    }

    /**
     * Gets the value of the meta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the meta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMeta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMeta() {
        // The list stays absent until touched, so an untouched meta produces no elements at all.
        if (meta == null) {
            meta = new ArrayList<String>();
        }
        return this.meta;
    }

    /**
     * Gets the value of the derived property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the derived property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDerived().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDerived() {
        // ArrayList accepts null entries, and they are sent as nil derived elements.
        if (derived == null) {
            derived = new ArrayList<String>();
        }
        return this.derived;
    }

    /**
     * Gets the value of the increment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the increment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncrement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIncrement() {
        // This returns the live list. Additions made after marshalling do not affect a request
        // already built.
        if (increment == null) {
            increment = new ArrayList<String>();
        }
        return this.increment;
    }

    /**
     * Gets the value of the options property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the options property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOptions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getOptions() {
        // Same lazy pattern. Only a null check on the field itself can tell an untouched list from
        // an emptied one.
        if (options == null) {
            options = new ArrayList<String>();
        }
        return this.options;
    }

    /**
     * Gets the value of the media property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the media property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMedia().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMedia() {
        if (media == null) {
            media = new ArrayList<String>();
        }
        return this.media;
    }

    /**
     * Gets the value of the incrementValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incrementValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncrementValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIncrementValue() {
        // Creating the list here rather than at the field declaration means unused increment_value
        // lists are never allocated.
        if (incrementValue == null) {
            incrementValue = new ArrayList<String>();
        }
        return this.incrementValue;
    }

    /**
     * Gets the value of the incrementType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incrementType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncrementType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIncrementType() {
        if (incrementType == null) {
            incrementType = new ArrayList<String>();
        }
        return this.incrementType;
    }

    /**
     * Gets the value of the incrementUnit property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incrementUnit property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncrementUnit().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIncrementUnit() {
        if (incrementUnit == null) {
            incrementUnit = new ArrayList<String>();
        }
        return this.incrementUnit;
    }

    /**
     * Gets the value of the incrementMin property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incrementMin property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncrementMin().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIncrementMin() {
        // This never returns null.
        if (incrementMin == null) {
            incrementMin = new ArrayList<String>();
        }
        return this.incrementMin;
    }

    /**
     * Gets the value of the minbounds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the minbounds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMinbounds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMinbounds() {
        // Values go out exactly as added; any number format is up to the caller.
        if (minbounds == null) {
            minbounds = new ArrayList<String>();
        }
        return this.minbounds;
    }

    /**
     * Gets the value of the maxbounds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maxbounds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaxbounds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMaxbounds() {
        if (maxbounds == null) {
            maxbounds = new ArrayList<String>();
        }
        return this.maxbounds;
    }

    /**
     * Gets the value of the enumeration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the enumeration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEnumeration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getEnumeration() {
        // The order of enumeration entries is preserved on the wire.
        if (enumeration == null) {
            enumeration = new ArrayList<String>();
        }
        return this.enumeration;
    }

}
