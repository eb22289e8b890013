// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): hears ad revenue, type only.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
}
