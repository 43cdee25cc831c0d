/*
 * Serializable request holder carrying only a company code, with no accessors.
 */
package com.brimelix.xhdproject.module.operation.model.request;

import java.io.Serializable;

public class RequestOperationDetailModel implements Serializable {

	private String companyCode;

}
