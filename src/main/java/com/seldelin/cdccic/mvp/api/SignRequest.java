/*
 * Only holds the injected ApiService in a final field and declares no request methods.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Inject;

public class SignRequest {
    private final ApiService service;

    @Inject
    public SignRequest(ApiService service) {
        this.service = service;
    }


}
