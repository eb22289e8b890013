package app.stream

import com.facebook.crypto.cipher.NativeGCMCipher
import com.facebook.crypto.streams.NativeGCMCipherOutputStream

/** Encrypts what is written into the sink and appends the 16-byte GCM tag on close. */
class CipherSinkStream(sink: ByteSink, cipher: NativeGCMCipher) :
    NativeGCMCipherOutputStream(sink, cipher, null, 16)
