/*
 * Turns a ConsumeService-style envelope into the login fields result, errorCode, message and
 * error. Status 1 copies values from response.responseValue, and status 0 sets the exception code
 * ErrorCodes.EX with a fixed message. Any other status, including 2 or a missing status, leaves
 * the fields as they were. The three setters differ in which fields they copy and under which
 * conditions.
 */
package com.velvonix.model;

import com.garbevik.service.utill.ErrorCodes;
import com.garbevik.service.utill.JSONKeyCodes;
import com.garbevik.service.utill.MessageConstants;

import org.json.JSONObject;

public class LoginResponse{

	private String result;
	private String errorCode;
	private String message;
	private String error;	
	JSONKeyCodes keyCodes = JSONKeyCodes.getInstance();




	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}

	/**
	 * Result "2" with code ErrorCodes.EX marks a failed call rather than a rejected login.
	 */
	public void setExceptionMessage() {
		this.result = "2";
		this.message = MessageConstants.LOGINEXCDPTION;
		this.errorCode = ErrorCodes.EX;

	}
	public void setLoginResponse(JSONObject temp) {
		// result is read first because the error and message checks below compare it with "0".
		if (temp.has(keyCodes.status) && temp.getInt(keyCodes.status) ==1) {
			JSONObject tempresult = temp.getJSONObject(keyCodes.response);
			JSONObject jObject = tempresult.getJSONObject(keyCodes.responseValue);
			if(jObject.has(keyCodes.result))
				this.result = jObject.getString(keyCodes.result);
			if(jObject.has(keyCodes.errorCode))
				this.errorCode = jObject.getString(keyCodes.errorCode);
			// error is copied only when result is not "0", and message only when it is "0". With
			// result "1" and both keys present, error is set and message stays null.
			if(jObject.has(keyCodes.error) && !this.result.equalsIgnoreCase("0"))
				this.error = jObject.getString(keyCodes.error);
			// The message key is upper-cased before lookup, so the reply must use the upper-case
			// form.
			if(jObject.has(keyCodes.message.toUpperCase()) && jObject.get(keyCodes.message.toUpperCase()) != null && this.result.equalsIgnoreCase("0"))
				this.message = jObject.getString(keyCodes.message.toUpperCase());

		} else if (temp.has(keyCodes.status) && temp.getInt(keyCodes.status) == 0) { 
			this.errorCode = ErrorCodes.EX;
			this.message = MessageConstants.LOGINEXCDPTION;
		}
	}


	/*
	 * Set login response as JSON using ext API
	 */
	public void setLoginExtResponse(JSONObject temp) {
		// Logs the whole envelope to standard error before parsing.
		System.err.println("temp "+temp);
		if (temp.has(keyCodes.status) && temp.getInt(keyCodes.status) ==1) {
			JSONObject tempresult = temp.getJSONObject(keyCodes.response);
			JSONObject jObject = tempresult.getJSONObject(keyCodes.responseValue);
			if(jObject.has(keyCodes.result))
				this.result = jObject.getString(keyCodes.result);
			if(jObject.has(keyCodes.errorCode))
				this.errorCode = jObject.getString(keyCodes.errorCode);
			// Unlike setLoginResponse, message is taken whenever it is present, whatever the
			// result, and error is never read.
			if(jObject.has(keyCodes.message.toUpperCase()))
				this.message = jObject.getString(keyCodes.message.toUpperCase());

		} else if (temp.has(keyCodes.status) && temp.getInt(keyCodes.status) == 0) { 
			this.errorCode = ErrorCodes.EX;
			this.message = MessageConstants.LOGINEXCDPTION;
		}
	}


	/*
	 * Set Insert employee External Response as JSON using ext API
	 */
	public void setInsertEmployeeExtResponse(JSONObject temp) {
		if (temp.has(keyCodes.status) && temp.getInt(keyCodes.status) ==1) {
			JSONObject tempresult = temp.getJSONObject(keyCodes.response);
			JSONObject jObject = tempresult.getJSONObject(keyCodes.responseValue);
			// On success only result and message are read; errorCode keeps its earlier value.
			if(jObject.has(keyCodes.result))
				this.result = jObject.getString(keyCodes.result);
		
			if(jObject.has(keyCodes.message.toUpperCase()))
				this.message = jObject.getString(keyCodes.message.toUpperCase());

		} else if (temp.has(keyCodes.status) && temp.getInt(keyCodes.status) == 0) { 
			this.errorCode = ErrorCodes.EX;
			this.message = MessageConstants.EMPEXTNOTCREATED;
		}
	}


}
