/*
 * Checks ConsumeService.sendGetRequest against a local HTTP server on a free port whose GET
 * replies are XML: a known method should come back as a JSONObject with status 1 and the reply
 * under response.d, and an unknown one as status 0 with the HTTP code in its message.
 */
package com.garbevik.service.utill;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;

import signon.SignOnStandIn;

public class ConsumeServiceTest {

    @Test
    public void getOfAnXmlReply() throws Exception {
        HttpServer standIn = SignOnStandIn.start(0);
        String serviceUrl = "http://127.0.0.1:" + standIn.getAddress().getPort() + "/Service.asmx";
        try {
            JSONObject found = new ConsumeService().sendGetRequest(serviceUrl + "/LOGIN_USER_DETAILS?UserName=123456&param=1");
            assertEquals(1, found.getInt("status"));
            JSONObject d = found.getJSONObject("response").getJSONObject("d");
            assertEquals("Asha Menon", d.getString("EMP_NAME"));
            assertEquals("Finance", d.getString("DEPARTMENT"));

            // The server strips /Service.asmx/ and finds no method named Nothing, so it answers
            // 404, which is the failure path expected here.
            JSONObject missing = new ConsumeService().sendGetRequest(serviceUrl + "/Nothing");
            assertEquals(0, missing.getInt("status"));
            assertEquals("Failed : HTTP error code :404", missing.getString("message"));
        } finally {
            standIn.stop(0);
        }
    }
}
