package com.calteto.matka777.model;

/**
 * One entry of ReferalData's list; nothing reads from it yet.
 */
public class ReferalDataa {
}
