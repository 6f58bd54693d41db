package stubs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN, not part of the program: a stand-in for the game's SOAP server and for the
 * program's own web site, for runs and tests on this machine (loopback only).
 *
 * Start: java -cp CLASSPATH stubs.GameServerStandIn PORT DATA_FOLDER
 *
 * - POST (any other path, e.g. /xml/SoapServer.php): the SOAP RPC call "query" with seven
 *   strings; the 7th names the dataset, and the answer is the text of its file in DATA_FOLDER:
 *   Team(42) -> Team.xml, TrainingReport(3) -> TrainingReport3.xml (only TrainingReport keeps
 *   its number). A SOAP fault when the folder has no such file.
 * - GET /RegistrarUsoJava.php?...: the usage record; its query is printed, the answer is "OK".
 * - GET /VersionJava.php: the newest version, the text of DATA_FOLDER/Version.txt (404 if missing).
 */
public class GameServerStandIn {

	static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	static final Pattern DATASET = Pattern.compile("(\\w+)\\((\\d*)\\)");

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		start(port, new File(args[1]));
		System.out.println("Game server stand-in on http://127.0.0.1:" + port + " with data folder " + args[1]);
	}

	/** Starts the stand-in on the loopback port; stop it with stop(0). */
	public static HttpServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/RegistrarUsoJava.php", ex -> {
			System.out.println("RegistrarUsoJava: " + ex.getRequestURI().getQuery());
			send(ex, 200, "text/plain", "OK");
		});
		server.createContext("/VersionJava.php", ex -> {
			File version = new File(folder, "Version.txt");
			if (version.isFile()) {
				send(ex, 200, "text/plain", Files.readString(version.toPath(), StandardCharsets.UTF_8).trim());
			} else {
				send(ex, 404, "text/plain", "no Version.txt");
			}
		});
		server.createContext("/", ex -> answerSoap(ex, folder));
		server.start();
		return server;
	}

	/** Parses the SOAP envelope, finds the query's dataset and answers its file or a fault. */
	static void answerSoap(HttpExchange ex, File folder) throws IOException {
		String fault;
		try (InputStream in = ex.getRequestBody()) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document request = factory.newDocumentBuilder().parse(in);
			Element body = (Element) request.getDocumentElement().getElementsByTagNameNS(SOAP_ENV, "Body").item(0);
			Element operation = body == null ? null : firstChild(body);
			List<String> params = new ArrayList<>();
			for (Node n = operation == null ? null : operation.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) params.add(n.getTextContent());
			}
			if (operation == null || !operation.getLocalName().equals("query")) {
				fault = "Unknown operation";
			} else if (params.size() != 7) {
				fault = "query takes 7 parameters, got " + params.size();
			} else {
				Matcher m = DATASET.matcher(params.get(6).trim());
				File file = null;
				if (m.matches()) {
					file = new File(folder, m.group(1) + (m.group(1).equals("TrainingReport") ? m.group(2) : "") + ".xml");
				}
				if (file != null && file.isFile()) {
					System.out.println("query " + params.get(6) + " -> " + file.getName());
					String xml = Files.readString(file.toPath(), StandardCharsets.UTF_8);
					send(ex, 200, "text/xml; charset=utf-8", envelope(false, xml));
					return;
				}
				fault = "No data for dataset " + params.get(6);
			}
		} catch (Exception e) {
			fault = "Bad request: " + e;
		}
		System.out.println("fault: " + fault);
		send(ex, 500, "text/xml; charset=utf-8", envelope(true, fault));
	}

	static Element firstChild(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) return (Element) n;
		}
		return null;
	}

	/** An RPC/encoded answer of query holding the text, or a Client fault holding it as its faultstring. */
	static String envelope(boolean isFault, String text) throws IOException {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element env = doc.createElementNS(SOAP_ENV, "soapenv:Envelope");
			env.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
			env.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			doc.appendChild(env);
			Element body = doc.createElementNS(SOAP_ENV, "soapenv:Body");
			env.appendChild(body);
			if (isFault) {
				Element f = doc.createElementNS(SOAP_ENV, "soapenv:Fault");
				body.appendChild(f);
				Element code = doc.createElement("faultcode");
				code.setTextContent("soapenv:Client");
				f.appendChild(code);
				Element string = doc.createElement("faultstring");
				string.setTextContent(text);
				f.appendChild(string);
			} else {
				Element resp = doc.createElementNS("http://soap.managerzone.com/", "ns1:queryResponse");
				resp.setAttributeNS(SOAP_ENV, "soapenv:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/");
				body.appendChild(resp);
				Element ret = doc.createElement("queryReturn");
				ret.setAttribute("xsi:type", "xsd:string");
				ret.setTextContent(text);
				resp.appendChild(ret);
			}
			StringWriter out = new StringWriter();
			javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	static void send(HttpExchange ex, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
