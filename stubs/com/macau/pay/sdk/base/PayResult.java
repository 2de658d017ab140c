// Stand-in for the MPay SDK, a payment service.
package com.macau.pay.sdk.base;

public class PayResult {
    public String status;
    public String data;

    public PayResult(String status, String data) {
        this.status = status;
        this.data = data;
    }
}
