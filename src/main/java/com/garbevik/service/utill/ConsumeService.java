/*
 * Sends HTTP requests with Apache HttpClient and folds the outcome into a small JSONObject
 * envelope keyed by keyCodes. Status 1 carries the parsed body under response, status 0 an HTTP
 * error message, and status 2 an exception label from setExceptionMessage. POST replies are parsed
 * as JSON text through getStringtoJSON, while GET replies are parsed as XML and converted to JSON
 * through getResponseAsJSON. Each call builds its own DefaultHttpClient and shuts its connection
 * manager down in finally, so no connection state is kept between calls.
 */
package com.garbevik.service.utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.file.Paths;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

public class ConsumeService {

	/**
	 * Key names for status, message and response in every envelope built here come from this
	 * instance.
	 */
	JSONKeyCodes keyCodes = JSONKeyCodes.getInstance();


	/**
	 * With isData true, data is sent as a UTF-8 JSON body; with false, no body is sent and only
	 * the Accept and Content-Type headers are added, so data is ignored.
	 */
	public JSONObject sendPostRequest(String url, boolean isData, String data) {

		JSONObject result = new JSONObject();
		DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
		try {

			// Set trust store path
			String trustStorePath = Paths.get(System.getProperty("java.home"), "lib", "security", "jssecacerts").toString();

			// This is a JVM-wide system property, so it affects every later SSL connection in the
			// process. It is set only where that file exists, else the JDK's default store stays.
			if (new File(trustStorePath).isFile())
				System.setProperty("javax.net.ssl.trustStore", trustStorePath);

			HttpPost httpPost = new HttpPost(url);

			if (isData) {


				StringEntity entity = new StringEntity(data, "UTF-8");
				entity.setContentType("application/json");
				httpPost.setEntity(entity); 

			} else {


				httpPost.addHeader("Accept", "application/json");

				httpPost.addHeader("Content-Type", " application/json; charset=UTF-8");

			}

			HttpResponse httpResponse = defaultHttpClient.execute(httpPost);


			// Only exactly 200 counts as success; a 201 or 204, for example, gives status 0 with
			// the message "Failed : HTTP error code :201".
			if (httpResponse.getStatusLine().getStatusCode() != 200) {

				// The logged JSON is built from the response object's bean getters, not from its
				// body.
				System.err.println("ERROR "+new JSONObject(httpResponse));   
				result.put(keyCodes.status, 0);
				result.put(keyCodes.message, "Failed : HTTP error code :"
						+ httpResponse.getStatusLine().getStatusCode());


			} else {
				result.put(keyCodes.status, 1);

				JSONObject jsonObject = getStringtoJSON(httpResponse);
				result.put(keyCodes.response, jsonObject);
			}

		}  catch (ClientProtocolException e) {
			// ClientProtocolException extends IOException, so this catch has to come before the
			// IOException one. It keeps the exception's own message, while the other catches use
			// fixed labels.
			result = setExceptionMessage(e.getMessage());
		} catch (IOException e) {
			result = setExceptionMessage("IO Exception");
		} catch (JSONException ex) {
			result = setExceptionMessage("JSON Exception");
		} catch (IllegalStateException ex) {
			result = setExceptionMessage("Illegal State Exception");
		} catch (Exception ex) {
			result = setExceptionMessage("General Exception");
		} finally {
			// Runs on success and failure alike, releasing the connections of this per-call
			// client.
			defaultHttpClient.getConnectionManager().shutdown();
		}
		return result;	
	}



	public JSONObject sendGetRequest(String url) {

		JSONObject result = new JSONObject();
		DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
		try {

			// A malformed url throws MalformedURLException, which is an IOException and gives
			// status 2 with "IO Exception"; a URISyntaxException from the rebuild falls through to
			// the general catch.
			URL parsedUrl = new URL(url);
			// Rebuilding through the multi-argument URI constructor quotes illegal characters in
			// path and query and keeps the port. The fragment is dropped because null is passed.
			URI uri = new URI(parsedUrl.getProtocol(), parsedUrl.getUserInfo(), parsedUrl.getHost(),
					parsedUrl.getPort(), parsedUrl.getPath(), parsedUrl.getQuery(), null);
			HttpGet request = new HttpGet(uri);
			HttpResponse httpResponse = defaultHttpClient.execute(request);

			if (httpResponse.getStatusLine().getStatusCode() != 200) {
				result.put(keyCodes.status, 0);
				result.put(keyCodes.message, "Failed : HTTP error code :"
						+ httpResponse.getStatusLine().getStatusCode());
			} else {
				result.put(keyCodes.status, 1);

				// Unlike the POST path, the body here is treated as XML.
				JSONObject jsonObject = getResponseAsJSON(httpResponse);    
				result.put(keyCodes.response, jsonObject);
			}

		} catch (ClientProtocolException e) {
			result = setExceptionMessage("Client Protocol Exception");
			e.printStackTrace();
		} catch (IOException e) {
			result = setExceptionMessage("IO Exception");
			e.printStackTrace();
		} catch (JSONException ex) {
			result = setExceptionMessage("JSON Exception");
			ex.printStackTrace();
		} catch (IllegalStateException ex) {
			result = setExceptionMessage("Illegal State Exception");
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
			result = setExceptionMessage("General Exception");
		} finally {
			defaultHttpClient.getConnectionManager().shutdown();
		}
		return result;
	}

	/**
	 * Read and parse errors are thrown as a JSONException, so sendGetRequest answers them with
	 * status 2.
	 */
	public static JSONObject getResponseAsJSON(HttpResponse response) {
		JSONObject result = new JSONObject();
		try {
			// With no charset given, InputStreamReader decodes using the platform default.
			BufferedReader br = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));

			StringBuilder builder = new StringBuilder();
			String output;
			// readLine drops line breaks, so lines are joined with nothing between them; a body of
			// "a" on one line and "b" on the next becomes "ab".
			while ((output = br.readLine()) != null) {
				builder.append(output);
			}
			String xml = builder.toString();

			result =  XML.toJSONObject(xml);

		} catch (Exception e) {
			throw new JSONException(e);
		}
		return result;
	}

	/**
	 * Status 2 marks an exception, apart from 0 for an HTTP error and 1 for success. No response
	 * key is set, so anything reading response must check status first.
	 */
	public JSONObject setExceptionMessage(String messageString) {
		JSONObject jObject = new JSONObject();
		jObject.put(keyCodes.status, 2);
		jObject.put(keyCodes.message, messageString);
		return jObject;
	}

	/**
	 * Read and parse errors here propagate to the caller as they are.
	 */
	public static JSONObject getStringtoJSON(HttpResponse response)
			throws IOException, IllegalStateException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				response.getEntity().getContent()));

		StringBuilder builder = new StringBuilder();
		String output;
		while ((output = br.readLine()) != null) {
			builder.append(output);
		}
		// The whole body must be one JSON object; an empty body or an array throws JSONException,
		// which sendPostRequest reports as status 2 with "JSON Exception".
		return new JSONObject(builder.toString());
	}
}
