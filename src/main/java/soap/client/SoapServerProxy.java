package soap.client;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

/**
  * The SoapServerProxy class represents the SoapServer services proxy.
  *
**/
public final class SoapServerProxy implements SoapServer {

	/**
	  * The endpoint address.
	**/
	private String _endpoint = null;

	/**
	  * The SoapServer port.
	**/
	private SoapServer soap_server = null;

	/**
	  * Constructor.
	  *
	**/
	public SoapServerProxy() {

		// Creating the port here lets query find it ready; if creation fails, query tries again.
		this.init_soap_server();
		}

	/**
	  * Creates the SoapServer port and synchronizes the endpoint address.
	**/
	private void init_soap_server() {

		try {
			this.soap_server = new SoapServiceLocator().createDefaultPort();

			// A failed stub creation returns null, and the endpoint is then left as it was.
			if (this.soap_server != null) {

				// An endpoint already held is pushed onto the new port; otherwise the port's
				// default address is recorded.
				if (this._endpoint != null) {
					((Stub)this.soap_server)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, this._endpoint);
					}
				else {
					this._endpoint = (String)
					((Stub)this.soap_server)._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY);
					}
				}
			}
		catch (ServiceException e) {}
		}

	/**
	  * Performs a query, creating the port first if needed.
	**/
	public final String query(String method, String param1, String param2, String param3, String param4, String param5, String param6) throws RemoteException {

		// The port stays null after a failed creation, so each call retries.
		if (this.soap_server == null) {
			this.init_soap_server();
			}

		return this.soap_server.query(method, param1, param2, param3, param4, param5, param6);
		}
	}
