package soap.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

/**
  * The SoapServiceLocator class is an implementation of the SoapService Service.
  *
**/
public final class SoapServiceLocator extends Service implements SoapService {

	/**
	  * Use to get a proxy class for MtcpServiceGet
	**/
	private String MtcpServiceGet_address = "http://managerzone.com/xml/SoapServer.php";
	{ this.MtcpServiceGet_address = System.getProperty("mza.soap.endpoint", this.MtcpServiceGet_address); } // the setting mza.soap.endpoint replaces the default

	/**
	  * The port name (MtcpServiceGet).
	**/
	private String MtcpServiceGetWSDDServiceName = "MtcpServiceGet";

	/**
	  * A set of ports (defines a service).
	**/
	private HashSet ports = null;

	/**
	  * Creates the MtcpServiceGet port for the default address.
	**/
	public final SoapServer createDefaultPort() throws ServiceException {

		URL endpoint;

		try {
			// The fixed default address is parsed on every call.
			endpoint = new URL(this.MtcpServiceGet_address);
			} // try
		catch (MalformedURLException e) {
			// A malformed address surfaces as a ServiceException instead of a null port.
			throw new ServiceException(e);
			} // catch

		return this.createPort(endpoint);
		} // createDefaultPort

	/**
	  * Creates a MtcpServiceGet port for the given endpoint, or null on failure.
	**/
	private SoapServer createPort(URL endpoint) {

		// An AxisFault while building the stub yields null, so callers must check the result.
		try {
			SoapServerStub stub = new SoapServerStub(endpoint, this);
			// The port name ties the stub to the MtcpServiceGet entry listed by getPorts.
			stub.setPortName(this.MtcpServiceGetWSDDServiceName);
			return stub;
			} // try
		catch (AxisFault e) {
			return null;
			} // catch
		} // createPort

	/**
	  * Returns a port for the given service endpoint interface.
	**/
	public final Remote getPort(Class serviceEndpointInterface) throws ServiceException {

		try {
			// Only SoapServer and its subtypes get a stub; other interfaces reach the exception
			// below.
			if (SoapServer.class.isAssignableFrom(serviceEndpointInterface)) {
				SoapServerStub stub = new SoapServerStub(
					new URL(this.MtcpServiceGet_address),this
					); // SoapServerStub

				stub.setPortName(this.MtcpServiceGetWSDDServiceName);
				return stub;
				}
			}
		catch (Throwable t) {
			// Any failure, including a bad address or a null interface, is wrapped in a
			// ServiceException.
			throw new ServiceException(t);
			} // catch

		throw new ServiceException(
			"There is no stub implementation for the interface:  " +
			(serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName())
			); // throw new ServiceException...
		} // getPort

	/**
	  * Returns a port for the given port name.
	**/
	public final Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {

		// Without a port name, the choice rests on the interface alone.
		if (portName == null) {
			return this.getPort(serviceEndpointInterface);
			} // if

		String inputPortName = portName.getLocalPart();

		// Only the local part is compared, so the namespace is ignored.
		if ("MtcpServiceGet".equals(inputPortName)) {
			return this.createDefaultPort();
			} // if
		else {
			// Other names still get a stub from the interface, renamed to the requested port.
			Remote _stub = this.getPort(serviceEndpointInterface);
			((Stub) _stub).setPortName(portName);
			return _stub;
			} // else
		} // getPort

	/**
	  * Returns the service name.
	**/
	public final javax.xml.namespace.QName getServiceName() {

		return new javax.xml.namespace.QName("http://soap.managerzone.com/", "MtcpServiceMzManager");
		} // getServiceName

	/**
	  * Returns the ports of this service.
	**/
	public final Iterator getPorts() {

		// The port set is built on the first call and reused afterwards.
		if (this.ports == null) {
			this.ports = new HashSet();
			this.ports.add(new QName("http://soap.managerzone.com/", "MtcpServiceGet"));
			} // if

		return this.ports.iterator();
		} // getPorts
	} // SoapServiceLocator
