/*
 * Static native methods for a CampaignInfo that lives on the native side and is known to Java only
 * by a long handle. The two constructors return a new handle and delete takes one. Each of the
 * five campaign fields (content, ID, medium, source, term) has a getter and a setter.
 */
package com.ixnevan.arappscommonlib.swig.application;

/**
 * Native entry points of CampaignInfo (campaign data of a start-up link).
 */
public class CampaignInfoSWIGJNI
{
    public static final native void delete_CampaignInfo(long cPtr);
    /**
     * Builds a campaign from all five strings and returns its handle; the __SWIG_1 variant takes
     * no arguments.
     */
    public static final native long new_CampaignInfo__SWIG_0(String campaignID, String campaignSource, String campaignMedium, String campaignContent, String campaignTerm);
    public static final native long new_CampaignInfo__SWIG_1();
    /**
     * Every accessor takes the handle followed by the Java object that holds it.
     */
    public static final native String CampaignInfo_campaignContent_get(long cPtr, CampaignInfo self);
    public static final native void CampaignInfo_campaignContent_set(long cPtr, CampaignInfo self, String value);
    public static final native String CampaignInfo_campaignID_get(long cPtr, CampaignInfo self);
    public static final native void CampaignInfo_campaignID_set(long cPtr, CampaignInfo self, String value);
    public static final native String CampaignInfo_campaignMedium_get(long cPtr, CampaignInfo self);
    public static final native void CampaignInfo_campaignMedium_set(long cPtr, CampaignInfo self, String value);
    public static final native String CampaignInfo_campaignSource_get(long cPtr, CampaignInfo self);
    public static final native void CampaignInfo_campaignSource_set(long cPtr, CampaignInfo self, String value);
    public static final native String CampaignInfo_campaignTerm_get(long cPtr, CampaignInfo self);
    public static final native void CampaignInfo_campaignTerm_set(long cPtr, CampaignInfo self, String value);
}
