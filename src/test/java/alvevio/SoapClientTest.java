/*
 * Writes Team.xml into a temporary folder, starts the HTTP server of GameServerStandIn on a free
 * port with that folder, and sets mza.soap.endpoint before building SoapServerProxy. A query for
 * Team(42) must return the file text unchanged, "A & B" included. A query for Stadium(42), which
 * has no file, must fail with a RemoteException whose message names the dataset.
 */
package alvevio;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.RemoteException;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import soap.client.SoapServerProxy;
import stubs.GameServerStandIn;

public class SoapClientTest {

	@Test
	public void queryAnswersTheDatasetFileOrAFault() throws Exception {
		File data = Files.createTempDirectory("mza-soap").toFile();
		String xml = "<?xml version=\"1.0\"?>\n<TeamData><Team id=\"42\" name=\"A & B\"/></TeamData>";
		Files.writeString(new File(data, "Team.xml").toPath(), xml);
		int port;
		// Port 0 lets the system pick a free port; try-with-resources releases it so the server
		// can bind it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		HttpServer server = GameServerStandIn.start(port, data);
		try {
			System.setProperty("mza.soap.endpoint", "http://127.0.0.1:" + port + "/xml/SoapServer.php");
			SoapServerProxy proxy = new SoapServerProxy();
			assertEquals(xml, proxy.query("user", "pw", "manager", "pk", "ts", "soccer", "Team(42)"));
			try {
				proxy.query("user", "pw", "manager", "pk", "ts", "soccer", "Stadium(42)");
				fail("a dataset the folder lacks must fail");
			} catch (RemoteException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("Stadium(42)"));
			}
		} finally {
			server.stop(0);
		}
	}
}
