// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): an ad format, type only.
package com.applovin.mediation;

public class MaxAdFormat {
}
