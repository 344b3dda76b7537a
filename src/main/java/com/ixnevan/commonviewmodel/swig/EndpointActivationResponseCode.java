package com.ixnevan.commonviewmodel.swig;

/**
 * Result of activating this device as a remote access endpoint.
 */
public enum EndpointActivationResponseCode
{
    Success,
    Failure
}
