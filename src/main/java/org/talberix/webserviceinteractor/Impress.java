package org.talberix.webserviceinteractor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Constructing this Service reads the WSDL from its location, so every new Impress() in
 * EmpressDatabase depends on that location being reachable.
 */
@WebServiceClient(name = "impress",targetNamespace = "http://new.webservice.namespace", wsdlLocation = "http://empress.har.mrc.ac.uk/empress.wsdl")
public class Impress extends Service {

	private final static URL IMPRESS_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(org.talberix.webserviceinteractor.Impress.class.getName());
	
	static {
		URL url = null;
		try {
			URL baseUrl = org.talberix.webserviceinteractor.Impress.class.getResource(".");
			// The second argument is an absolute URL, so the base URL has no effect. If parsing
			// fails, the location stays null and the no-argument constructor passes null.
			// The system property empress.wsdl, when set, replaces the default location.
			url = new URL(baseUrl, System.getProperty("empress.wsdl", "http://empress.har.mrc.ac.uk/empress.wsdl"));
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: 'http://empress.har.mrc.ac.uk/empress.wsdl', retrying as a local file");
			logger.warning(e.getMessage());
		}
		IMPRESS_WSDL_LOCATION = url;
	}
	public Impress(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}
	public Impress() {
		super(IMPRESS_WSDL_LOCATION, new QName("http://new.webservice.namespace","impress"));
	}
	/**
	 * @return returns PortType
	 */
	@WebEndpoint(name = "impressport")
	public PortType getImpressport() {
			// The port QName must match the port name declared in the WSDL, or getPort fails.
			return super.getPort(new QName("http://new.webservice.namespace","impressport"), PortType.class);
	}
	/**
	 * @return returns PortType
	 */
	@WebEndpoint(name = "impressport")
	public PortType getImpressport(WebServiceFeature... features) {
			return super.getPort(new QName("http://new.webservice.namespace","impressport"), PortType.class, features);
	}

}
