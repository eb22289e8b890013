// Stand-in for the Facebook SDK's CallbackManager.ActivityResultParameters (type only).
package com.facebook;

public final class m_2 {
}
