/*
 * Shows one screen, inflating its layout before calling ratio; ratio, count and factor each return
 * one constant, so passing a negative int or a null text changes nothing.
 */
package junk4.wninkv8.ktqeakqw1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqnppjuk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wninkv8_ktqeakqw1_activity_tqnppjuk4);
      ratio("eqjmropb", -992038135, 0.011651199970984405, 2020988170);
    }


  public static  double ratio(String text, int first, double amount, int second) {
    return 0.4243927043722825;
  }


  public static  int count(float weight, String text, long id) {
    return 1776251459;
  }


  public static  float factor(boolean flag) {
    return 0.19579291f;
  }
  
}
