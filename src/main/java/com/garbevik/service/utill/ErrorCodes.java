package com.garbevik.service.utill;

/***
 * This Class is used to differentiate the error messages
 *
 */

public class ErrorCodes {
	public static final String SR="SR"	;// Success Response
	public static final String ER="ER";// Error Response
	public static final String EX="EX";// Exception Response
}
