/*
 * Runs both services on one JDK HttpServer so they share a single port; start returns the running
 * server so callers can read the bound port and stop it.
 */
package com.weather;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import javax.xml.ws.Endpoint;

/**
 * Starts the weather service: WeatherHandler on /weather and the SOAP endpoint on /ws.
 */
public class WeatherServer {

	public static void main(String[] args) throws IOException {
		// The first argument must be an integer port, otherwise parseInt throws; with no arguments
		// the port is 8080.
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Listening on http://localhost:" + server.getAddress().getPort() + "/weather and /ws");
	}

	// port 0 takes a free port
	public static HttpServer start(int port) throws IOException {
		// Backlog 0 leaves the queue length to the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/weather", new WeatherHandler());
		Endpoint.create(new WeatherService()).publish(server.createContext("/ws"));
		server.start();
		return server;
	}
}
