package soap.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
  * The SoapServer interface represents these SoapServer services.
  *
**/
public interface SoapServer extends Remote {

	/**
	  * Performs a query on the SoapServer service.
	**/
	public String query(String method, String param1, String param2,
		String param3, String param4, String param5, String param6) throws RemoteException;
	} // SoapServer
