/*
 * Holds one contract's text, type, type id, name and the user's agreement flag.
 */
package com.evtetec.ytm.networking.models.contract;

import com.evtetec.ytm.networking.service.ServiceResponse;

public class ContractResponse extends ServiceResponse {
	public String text;
	public String contractType;
	public String contractTypeId;
	public String contractName;
	/**
	 * Starts false, so a response without this value reads as not agreed.
	 */
	public boolean agreementStatus = false;
}
