package com.kc.openset.ad;

/**
 * The data type that AdInfo and AdSortInfo hold.
 */
public class AdDataType {
}
