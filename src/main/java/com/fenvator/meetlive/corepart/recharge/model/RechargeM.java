/*
 * Empty marker type that RechargeMImpl implements for the recharge model layer.
 */
package com.fenvator.meetlive.corepart.recharge.model;

public interface RechargeM {
}
