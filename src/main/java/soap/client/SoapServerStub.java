package soap.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;

/**
  * The SoapServerStub class is the Axis stub of the MtcpServiceGet port.
  *
**/
public final class SoapServerStub extends Stub implements SoapServer {

	/**
	  * Constructor: the stub calls the given endpoint on behalf of the given service.
	**/
	public SoapServerStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {

		this.service = service;
		this.cachedEndpoint = endpointURL;
		} // SoapServerStub

	/**
	  * Sends the seven strings as an RPC call of the operation query and returns the answer.
	  * A SOAP fault, or a failed connection, reaches the caller as an AxisFault (a RemoteException).
	**/
	public final String query(String method, String param1, String param2,
		String param3, String param4, String param5, String param6) throws RemoteException {

		Call call;

		try {
			call = this._createCall();
			} // try
		catch (ServiceException e) {
			throw new AxisFault("The call could not be created", e);
			} // catch

		call.setTargetEndpointAddress(this.cachedEndpoint);
		call.setOperationName(new QName("http://soap.managerzone.com/", "query"));
		call.addParameter("method", XMLType.XSD_STRING, ParameterMode.IN);
		call.addParameter("param1", XMLType.XSD_STRING, ParameterMode.IN);
		call.addParameter("param2", XMLType.XSD_STRING, ParameterMode.IN);
		call.addParameter("param3", XMLType.XSD_STRING, ParameterMode.IN);
		call.addParameter("param4", XMLType.XSD_STRING, ParameterMode.IN);
		call.addParameter("param5", XMLType.XSD_STRING, ParameterMode.IN);
		call.addParameter("param6", XMLType.XSD_STRING, ParameterMode.IN);
		call.setReturnType(XMLType.XSD_STRING);

		return (String) call.invoke(new Object[] {method, param1, param2, param3, param4, param5, param6});
		} // query
	} // SoapServerStub
