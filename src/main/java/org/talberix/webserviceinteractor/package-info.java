/**
 * Places every element of this package in the service namespace, namespace-qualified.
 */
@XmlSchema(namespace = "http://new.webservice.namespace", elementFormDefault = XmlNsForm.QUALIFIED)
package org.talberix.webserviceinteractor;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
