/*
 * Runs SignOnService through SigonServiceInterface against one local HTTP server that is started
 * once for the whole class on a free port, with its base URL written into the shared
 * ServiceKeyCodes singleton before any test runs. Each test sends one request and checks the
 * fields the service maps from the reply. The server keeps external users in memory for its whole
 * lifetime, so tests that add users need distinct ids, and a test that changes the URL must put it
 * back.
 */
package com.garbevik.service.utill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.velvonix.model.LoginRequest;
import com.velvonix.model.LoginResponse;
import com.velvonix.model.ServiceRequest;
import com.velvonix.model.ServiceResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import signon.SignOnStandIn;

public class SignOnServiceTest {

    private static HttpServer standIn;
    private static String serviceUrl;
    private final SigonServiceInterface service = new SignOnService();

    @BeforeClass
    public static void startStandIn() throws IOException {
        standIn = SignOnStandIn.start(0);
        serviceUrl = "http://127.0.0.1:" + standIn.getAddress().getPort() + "/Service.asmx";
        // The service reads its target from this public singleton field, not from an argument, so
        // every call goes to whatever URL the field holds at that moment.
        ServiceKeyCodes.getInstance().SERVICEURL = serviceUrl;
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop(0);
    }

    @Test
    public void employeeLogin() {
        // The first constructor argument is the password and the last the user id, as the change
        // request in externalUserInsertLoginAndPasswordChange shows.
        LoginResponse response = service.checkSignOnLogin(new LoginRequest("Welcome@123", "Test", "Local", "123456"));
        assertEquals("0", response.getResult());
        assertEquals("LS", response.getErrorCode());
        assertEquals("Login successful.", response.getMessage());
        assertNull(response.getError());
        // A trust store set by system property must name an existing file; with none set, the
        // check passes.
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        assertTrue(trustStore, trustStore == null || new File(trustStore).isFile());
    }

    @Test
    public void wrongPasswordSetsErrorNotMessage() {
        LoginResponse response = service.checkSignOnLogin(new LoginRequest("wrong", "Test", "Local", "123456"));
        // For this method the server puts a failure's text under a different key than the success
        // text, so the test expects it in getError with getMessage left null.
        assertEquals("1", response.getResult());
        assertEquals("PW", response.getErrorCode());
        assertEquals("Wrong password.", response.getError());
        assertNull(response.getMessage());
    }

    @Test
    public void employeeDetails() {
        EmployeeDetailsResponse details = service.getEmployeeDetails(new ServiceRequest("Test", "Local", "200001"));
        assertEquals("200001", details.getEmpNo());
        assertEquals("Suresh Pillai", details.getEmpName());
        assertEquals("9000000003", details.getMobileNo());
        assertEquals("asha.menon@example.com", details.getReportingEmpEmail());
        assertNull(details.getEmailId());
        assertNull(details.getErrorCode());
    }

    @Test
    public void unknownEmployeeDetailsStayNull() {
        // For an unknown number the server sends back only an explicit null employee number, so
        // every field, the error code included, is expected to stay null.
        EmployeeDetailsResponse details = service.getEmployeeDetails(new ServiceRequest("Test", "Local", "999"));
        assertNull(details.getEmpNo());
        assertNull(details.getEmpName());
        assertNull(details.getErrorCode());
    }

    @Test
    public void forgotPassword() {
        ServiceResponse response = service.getPassword(new ServiceRequest("Test", "Local", "123456"));
        assertEquals(ErrorCodes.SR, response.getResponseCode());
        assertEquals(MessageConstants.FORGOT_SUCESSMAIL, response.getResponseMessage());
    }

    @Test
    public void forgotPasswordWithoutEmailOrEmployee() {
        // The server answers "2" for an employee without an email and "0" for no employee; these
        // asserts pin how the service maps each one to ER with its own message.
        ServiceResponse noEmail = service.getPassword(new ServiceRequest("Test", "Local", "200001"));
        assertEquals(ErrorCodes.ER, noEmail.getResponseCode());
        assertEquals(MessageConstants.FORGOT_EMAILNOTFOUND, noEmail.getResponseMessage());
        ServiceResponse noEmployee = service.getPassword(new ServiceRequest("Test", "Local", "999"));
        assertEquals(ErrorCodes.ER, noEmployee.getResponseCode());
        assertEquals(MessageConstants.FORGOT_FAILEDTOSENDSMS, noEmployee.getResponseMessage());
    }

    @Test
    public void externalUserInsertLoginAndPasswordChange() {
        LoginRequest request = externalUser("EXT1");
        // The insert must not print the password; printedToStderr captures all stderr output of
        // the call.
        String printed = printedToStderr(() -> assertEquals("0", service.insertEmployeeExt(request).getResult()));
        assertFalse(printed, printed.contains("First@1"));
        assertEquals("LS", service.checkSignOnLoginExt(request).getErrorCode());

        LoginRequest change = new LoginRequest("Second@2", "Test", "Local", "EXT1");
        assertEquals("0", service.changePasswordExt(change).getResponseCode());
        LoginResponse login = service.checkSignOnLoginExt(change);
        assertEquals("0", login.getResult());
        assertEquals("Login successful.", login.getMessage());
        // The old request's First@1 must now be refused with PW, which shows the stored record was
        // updated in place.
        assertEquals("PW", service.checkSignOnLoginExt(request).getErrorCode());
    }

    @Test
    public void duplicateInsertIsRefused() {
        // This id differs from EXT1 because stored users last for the whole class: the first
        // insert claims EXT2 and the second must be refused with result 1.
        service.insertEmployeeExt(externalUser("EXT2"));
        LoginResponse again = service.insertEmployeeExt(externalUser("EXT2"));
        assertEquals("1", again.getResult());
        assertEquals("External user already exists.", again.getMessage());
    }

    @Test
    public void httpErrorAnswer() {
        // /Missing.asmx does not match the /Service.asmx/ prefix the server strips, so no method
        // matches and it answers 404; the service is expected to turn that into EX. The finally
        // restores the URL for the tests that run after this one.
        ServiceKeyCodes.getInstance().SERVICEURL = "http://127.0.0.1:" + standIn.getAddress().getPort() + "/Missing.asmx";
        try {
            LoginResponse response = service.checkSignOnLogin(new LoginRequest("Welcome@123", "Test", "Local", "123456"));
            assertEquals("EX", response.getErrorCode());
            assertEquals(MessageConstants.LOGINEXCDPTION, response.getMessage());
        } finally {
            ServiceKeyCodes.getInstance().SERVICEURL = serviceUrl;
        }
    }

    @Test
    public void manualDriverPrintsEachResponse() {
        // TestClass.main is expected to print each response as JSON to stderr; the checks look for
        // one marker each from a wrong-password login, employee details and a forgot-password
        // reply.
        String out = printedToStderr(() -> TestClass.main(new String[0]));
        assertTrue(out, out.contains("\"errorCode\":\"PW\""));
        assertTrue(out, out.contains("\"empName\":\"Asha Menon\""));
        assertTrue(out, out.contains("\"responseCode\":\"SR\""));
    }

    /**
     * Swaps System.err for an in-memory stream and restores it in finally, so a failing assert
     * inside the call still leaves stderr as it was; the bytes are written and decoded with the
     * platform charset.
     */
    private static String printedToStderr(Runnable call) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(printed));
        try {
            call.run();
        } finally {
            System.setErr(stderr);
        }
        return printed.toString();
    }

    /**
     * Every external user starts with the password First@1, which the insert test checks is never
     * printed; the id also goes into the name and email, so each id gets its own record.
     */
    private static LoginRequest externalUser(String id) {
        LoginRequest request = new LoginRequest("First@1", "Test", "Local", id);
        request.setKey("KEY1");
        request.setEmpName("Guest " + id);
        request.setEmail(id + "@example.com");
        request.setStatus("A");
        request.setCreatedBy("123456");
        return request;
    }
}
