/*
 * Serves an HTTP endpoint that takes a POSTed XML body holding a latitude and a longitude, derives
 * an integer temperature from them, and replies with an XML document that echoes the coordinates
 * along with that temperature. handle checks the Content-Type header, then the method, and reads
 * the body into a string. It passes the string to parseXML, which builds a Coordinate through
 * loadXMLFromString; calculateTemperature and writeResponseXML then produce the reply. Any
 * exception in that chain becomes a 400 reply with usage text. No state is kept between requests.
 */
package com.weather;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class WeatherHandler implements HttpHandler {

	@Override
	public void handle(HttpExchange exchange) throws IOException {

		System.out.println(exchange.getRequestMethod());
		Headers headers = exchange.getRequestHeaders();
		String contentType = headers.getFirst("Content-Type");
		
		// The header must equal application/xml apart from case, so a value with parameters such
		// as "application/xml; charset=utf-8" gets the 400 reply.
		if(contentType != null && contentType.equalsIgnoreCase("application/xml")) {
			if(exchange.getRequestMethod().equalsIgnoreCase("POST")) {
				// The body is decoded as UTF-8, and its lines are rejoined with \n, so \r\n line
				// breaks are normalised before parsing.
				InputStream stream = exchange.getRequestBody();
				// stream to string
				String text = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))
				  .lines()
				  .collect(Collectors.joining("\n"));
				System.out.println(text);
				// Catches every Exception, including a NullPointerException from a missing element
				// and a NumberFormatException from non-numeric text, and turns each into the 400
				// usage reply.
				try {
					Coordinate coord = parseXML(text);
					int temperature = calculateTemperature(coord);
					OutputStream outputStream = exchange.getResponseBody();
					String xmlResponse = writeResponseXML(coord,temperature);
					System.out.println("sending response: " + xmlResponse);
					byte[] bytes = xmlResponse.getBytes("UTF-8");
					// sendResponseHeaders must run before anything is written to the response
					// body; the length passed is the UTF-8 byte count.
					exchange.sendResponseHeaders(200, bytes.length);
					outputStream.write(xmlResponse.getBytes());
					outputStream.flush();
					outputStream.close();	
				} catch(Exception e) {
					System.out.println(exchange.getRequestMethod());
					OutputStream outputStream = exchange.getResponseBody();
					String errorResponse = "Cannot parse xml... \n send only latitude and longitude as xml using POST in a proper format, for example: \n "
							+ "<coordinates> \n <latitude>12.2323222</latitude> \n <longitude>23.412322</longitude> \n </coordinates> ";
					byte[] bytes = errorResponse.getBytes("UTF-8");
					exchange.sendResponseHeaders(400, bytes.length);
					outputStream.write(errorResponse.getBytes());
					outputStream.flush();
					outputStream.close(); 
				}
				
			}else {
				System.out.println(exchange.getRequestMethod());
				OutputStream outputStream = exchange.getResponseBody();
				String errorResponse = "Usage instructions: \n send only latitude and longitude as xml using POST in a proper format, for example: \n "
						+ "<coordinates> \n <latitude>12.2323222</latitude> \n <longitude>23.412322</longitude> \n </coordinates> ";
				byte[] bytes = errorResponse.getBytes("UTF-8");
				exchange.sendResponseHeaders(400, bytes.length);
				outputStream.write(errorResponse.getBytes());
				outputStream.flush();
				outputStream.close(); 
			}
		}else {
			OutputStream outputStream = exchange.getResponseBody();
			String errorResponse = "only application/xml is supported for content type";
			byte[] bytes = errorResponse.getBytes("UTF-8");
			exchange.sendResponseHeaders(400, bytes.length);
			outputStream.write(errorResponse.getBytes());
			outputStream.flush();
			outputStream.close();
		}
	}
	
	/**
	 * A body containing a DOCTYPE makes parse throw, and handle turns that into a 400 reply.
	 */
	public static Document loadXMLFromString(String xml) throws Exception
	{
	    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    // reject DOCTYPE declarations to prevent external entity resolution
	    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	    // Entity references stay as nodes instead of being replaced by their text.
	    factory.setExpandEntityReferences(false);
	    DocumentBuilder builder = factory.newDocumentBuilder();
	    InputSource is = new InputSource(new StringReader(xml));
	    return builder.parse(is);
	}
	
	// calculate temperature
	private int calculateTemperature(Coordinate coord) {
		// Signs are dropped, so hemisphere does not matter. For example, latitude 12.2323222 and
		// longitude 23.412322 give 12.2323222 - 23.412322 = -11.18, then /5 = -2.236, which rounds
		// to -2.
		double absLatitude = Math.abs(coord.getLatitude());
		double absLongitude = Math.abs(coord.getLongitude());
		double tempBasis = absLatitude-absLongitude;
		return (int) Math.round(tempBasis/5);
	}
	
	// parse coordinate to a pojo
	private Coordinate parseXML(String text) throws Exception{
		// Normalising merges adjacent text nodes, so getTextContent below returns the whole
		// number.
		Document xmlDoc = loadXMLFromString(text);

		xmlDoc.getDocumentElement().normalize();
		
		// Only the first coordinates element anywhere in the document is used. If there is none,
		// item(0) is null and the next line throws, which ends in a 400 reply.
		NodeList nList = xmlDoc.getElementsByTagName("coordinates");
		Node node = nList.item(0);
		
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			Element eElement = (Element) node;
			// Takes the first latitude descendant. Double.parseDouble ignores surrounding
			// whitespace, so " 12.5 " parses to 12.5.
			String latitudeString = eElement.getElementsByTagName("latitude").item(0).getTextContent();
			String longitudeString = eElement.getElementsByTagName("longitude").item(0).getTextContent();
			Double latitude = Double.parseDouble(latitudeString);
			Double longitude = Double.parseDouble(longitudeString);
			
			return new Coordinate(latitude, longitude);
		}
		return null;
	
	}
	
	// write response XML
	private String writeResponseXML(Coordinate coord, int temperature) throws TransformerException {
		// Builds a weather root element with children longitude, latitude, temperature and Unit,
		// in that order.
		try {
			DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();

			DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();

			Document document = documentBuilder.newDocument();
			Element root = document.createElement("weather");
			document.appendChild(root);

			Element longitudeElement = document.createElement("longitude");
			longitudeElement.appendChild(document.createTextNode(coord.getLongitude().toString()));
			root.appendChild(longitudeElement);

			Element latitudeElement = document.createElement("latitude");
			latitudeElement.appendChild(document.createTextNode(coord.getLatitude().toString()));
			root.appendChild(latitudeElement);

			Element temperatureElement = document.createElement("temperature");
			temperatureElement.appendChild(document.createTextNode(Integer.toString(temperature)));
			root.appendChild(temperatureElement);
			
			Element unitElement = document.createElement("Unit");
			unitElement.appendChild(document.createTextNode("Celcius"));
			root.appendChild(unitElement);
			
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			// The reply starts directly with <weather>, without an <?xml ...?> declaration.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(document), new StreamResult(writer));
			// Strips any \n or \r so the reply is on one line, for example
			// <weather><longitude>23.412322</longitude>...<Unit>Celcius</Unit></weather>.
			return writer.getBuffer().toString().replaceAll("\n|\r", "");
			
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
			// handle still sends this "N/A" string with status 200.
			return "N/A";
		}
		
	}

}
