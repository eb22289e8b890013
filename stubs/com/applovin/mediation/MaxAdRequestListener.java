// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): hears ad requests, type only.
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
