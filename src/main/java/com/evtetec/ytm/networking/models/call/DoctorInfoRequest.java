/*
 * Builds the request for the other party's details in a call. When isPatient is true, it uses the
 * PatientInfo path; otherwise it uses ConsultantInfo. The transaction id is appended in either
 * case. Only relativeUrl is set.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class DoctorInfoRequest extends ServiceRequest {
    public DoctorInfoRequest(boolean isPatient, String transactionId)
    {
        relativeUrl =  (isPatient ? "VCalls/PatientInfo/" : "VCalls/ConsultantInfo/") + transactionId;
    }
}
