package soap.client;

import javax.xml.rpc.Service;

/**
  * The SoapService service interface.
  *
**/
public interface SoapService extends Service {}
