// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): an R8-renamed internal, type only.
package com.applovin.impl;

public class F_2 {
}
