package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Inject;

public class ConfigRequest {
    private final ApiService service;

    @Inject
    public ConfigRequest(ApiService service) {
        this.service = service;
    }


}
