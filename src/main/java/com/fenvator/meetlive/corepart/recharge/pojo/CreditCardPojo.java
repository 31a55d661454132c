/*
 * Observable data-binding type for credit card data that declares no fields.
 */
package com.fenvator.meetlive.corepart.recharge.pojo;

import android.databinding.BaseObservable;

public class CreditCardPojo extends BaseObservable{
}
