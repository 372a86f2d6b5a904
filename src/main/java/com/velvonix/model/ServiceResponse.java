/*
 * Maps service envelopes to a response code and message, using ErrorCodes and MessageConstants for
 * the outcomes the code decides itself.
 */
package com.velvonix.model;

import com.garbevik.service.utill.ErrorCodes;
import com.garbevik.service.utill.JSONKeyCodes;
import com.garbevik.service.utill.MessageConstants;

import org.json.JSONObject;

public class ServiceResponse {


	private String responseCode;
	private String responseMessage;
	JSONKeyCodes jkeyCodes = JSONKeyCodes.getInstance();

	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public String getResponseMessage() {
		return responseMessage;
	}
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	public void setFogetPasswordResponse(JSONObject temp) {
		// There is no status check here. An envelope without response, as ConsumeService returns
		// for status 0 or 2, makes getJSONObject throw JSONException.
		JSONObject tempresult = temp.getJSONObject(jkeyCodes.response);
		String responsevalue = tempresult.getString(jkeyCodes.responseValue);
		// A responseValue of "1" gives SR with the success-mail message, "2" gives ER for an
		// unknown email, and any other text, such as "0", gives ER for a failed send.
		if(responsevalue.equalsIgnoreCase("1")){
			this.responseCode = ErrorCodes.SR;
			this.responseMessage = MessageConstants.FORGOT_SUCESSMAIL;
		} else if(responsevalue.equalsIgnoreCase("2")){
			this.responseCode = ErrorCodes.ER;
			this.responseMessage = MessageConstants.FORGOT_EMAILNOTFOUND;
		} else{
			this.responseCode = ErrorCodes.ER;
			this.responseMessage = MessageConstants.FORGOT_FAILEDTOSENDSMS;
		}
	}

	/*
	 *  Set change password response via ext API
	 *  
	 */
	public void setChangePasswordExtResponse(JSONObject temp) {
		if (temp.has(jkeyCodes.status) && temp.getInt(jkeyCodes.status) ==1) {
			JSONObject tempresult = temp.getJSONObject(jkeyCodes.response);
			JSONObject jObject = tempresult.getJSONObject(jkeyCodes.responseValue);
			// On success responseCode holds whatever result the service sent, not SR or ER. Status
			// 2 or a missing status leaves both fields unchanged.
			if(jObject.has(jkeyCodes.result))
				this.responseCode = jObject.getString(jkeyCodes.result);
		
			if(jObject.has(jkeyCodes.message.toUpperCase()))
				this.responseMessage = jObject.getString(jkeyCodes.message.toUpperCase());

		} else if (temp.has(jkeyCodes.status) && temp.getInt(jkeyCodes.status) == 0) { 
			this.responseCode = ErrorCodes.EX;
			this.responseMessage = MessageConstants.PASSWORDEXCDPTION;
		}
	}
	
}
