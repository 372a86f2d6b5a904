/*
 * Holds one employee record as string fields and fills them from a request envelope through
 * setEmployeeDetailsResponse, which reads the nested response and responseValue objects. The
 * getters and setters only store and return values. Fields are filled only from keys present in
 * the reply, so the others keep whatever they held before.
 */
package com.garbevik.service.utill;

import org.json.JSONObject;

public class EmployeeDetailsResponse {

	private String empName;
	private String empNo;
	private String designation;
	private String department;
	private String reportingTo;
	private String emailId;
	private String branchcode;
	private String mobileNo;
	private String active;
	private String empStatus;
	private String reportEmpno;
	private String reportingEmpMobile;
	private String reportingEmpEmail;
	private String errorCode;	
	
	JSONKeyCodes keyCodes = JSONKeyCodes.getInstance();

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getReportingTo() {
		return reportingTo;
	}

	public void setReportingTo(String reportingTo) {
		this.reportingTo = reportingTo;
	}


	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getBranchcode() {
		return branchcode;
	}

	public void setBranchcode(String branchcode) {
		this.branchcode = branchcode;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}



	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getEmpStatus() {
		return empStatus;
	}

	public void setEmpStatus(String empStatus) {
		this.empStatus = empStatus;
	}

	public String getReportEmpno() {
		return reportEmpno;
	}

	public void setReportEmpno(String reportEmpno) {
		this.reportEmpno = reportEmpno;
	}

	public String getReportingEmpMobile() {
		return reportingEmpMobile;
	}

	public void setReportingEmpMobile(String reportingEmpMobile) {
		this.reportingEmpMobile = reportingEmpMobile;
	}

	public String getReportingEmpEmail() {
		return reportingEmpEmail;
	}

	public void setReportingEmpEmail(String reportingEmpEmail) {
		this.reportingEmpEmail = reportingEmpEmail;
	}
	
	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Reads temp[response][responseValue] with getJSONObject, which throws JSONException if either
	 * key is missing. A status 0 or 2 envelope from ConsumeService has no response key, so callers
	 * must check status first.
	 */
	public void setEmployeeDetailsResponse(JSONObject temp) {
		JSONObject tempresult = temp.getJSONObject(keyCodes.response);
		JSONObject jObject = tempresult.getJSONObject(keyCodes.responseValue);
		// Nothing is copied unless empNo is present and its text is not "null"; a JSON null and
		// the string "null" both print as "null", so both leave every field unchanged.
		if(jObject.has(keyCodes.empNo)){
			if (!jObject.get(keyCodes.empNo).toString().equals("null")) {

				if(jObject.has(keyCodes.empNo))
					this.empNo = jObject.getString(keyCodes.empNo);
				if(jObject.has(keyCodes.empName))
					this.empName = jObject.getString(keyCodes.empName);
				if(jObject.has(keyCodes.designation))
					this.designation = jObject.getString(keyCodes.designation);
				if(jObject.has(keyCodes.department))
					this.department = jObject.getString(keyCodes.department);
				if(jObject.has(keyCodes.reportingTo))
					this.reportingTo = jObject.getString(keyCodes.reportingTo);			
				if(jObject.has(keyCodes.emailId))
					this.emailId = jObject.getString(keyCodes.emailId);
				if(jObject.has(keyCodes.branchcode))
					this.branchcode = jObject.getString(keyCodes.branchcode);
				if(jObject.has(keyCodes.mobileNo))
					this.mobileNo = jObject.getString(keyCodes.mobileNo);
				if(jObject.has(keyCodes.active))
					this.active = jObject.getString(keyCodes.active);
				if(jObject.has(keyCodes.empStatus))
					this.empStatus = jObject.getString(keyCodes.empStatus);
				// The reply keys reportingEmpMail and reportingEmpno feed the fields
				// reportingEmpEmail and reportEmpno; the names differ, so match entries by key,
				// not by field name.
				if(jObject.has(keyCodes.reportingEmpMail))
					this.reportingEmpEmail = jObject.getString(keyCodes.reportingEmpMail);
				if(jObject.has(keyCodes.reportingEmpMobile))
					this.reportingEmpMobile = jObject.getString(keyCodes.reportingEmpMobile);
				if(jObject.has(keyCodes.reportingEmpno))
					this.reportEmpno = jObject.getString(keyCodes.reportingEmpno);
				// errorCode uses get().toString() rather than getString, so a numeric value such
				// as 101 is stored as the text "101".
				if(jObject.has(keyCodes.errorCode))
					this.errorCode = jObject.get(keyCodes.errorCode).toString();
			} 
		}


	}
}
