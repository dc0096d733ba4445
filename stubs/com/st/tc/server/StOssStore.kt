// Stand-in for the object store (OSS) that util/UploadHelper puts files to: a context of StBackend's
// server at /<bucket>/ that keeps each object put to it in memory and serves it back on GET. The app
// reaches it through the st.ossEndpoint setting (UploadHelper's endpoint), never a fixed address.
package com.st.tc.server

import com.sun.net.httpserver.HttpServer
import java.security.MessageDigest
import java.util.Base64

class StOssStore(server: HttpServer, bucket: String) {
    private val objects = mutableMapOf<String, ByteArray>()

    /** The bytes put under key (the path after the bucket), or null. */
    fun get(key: String): ByteArray? = synchronized(objects) { objects[key] }

    init {
        server.createContext("/$bucket/") { exchange ->
            exchange.use {
                val key = it.requestURI.path.removePrefix("/$bucket/")
                // Only PUT and GET are served, and a missing key gets a 404 with no body, whereas
                // OSS also serves HEAD and DELETE and reports NoSuchKey in an XML body.
                when (it.requestMethod) {
                    "PUT" -> {
                        val bytes = it.requestBody.readBytes()
                        synchronized(objects) { objects[key] = bytes }
                        val md5 = MessageDigest.getInstance("MD5").digest(bytes)
                        it.responseHeaders.add("ETag", "\"" + md5.joinToString("") { b -> "%02X".format(b) } + "\"")
                        it.responseHeaders.add("Content-MD5", Base64.getEncoder().encodeToString(md5))
                        it.responseHeaders.add("x-oss-request-id", key.hashCode().toString())
                        it.sendResponseHeaders(200, -1)
                    }
                    "GET" -> get(key)?.let { bytes ->
                        it.sendResponseHeaders(200, bytes.size.toLong())
                        it.responseBody.write(bytes)
                    } ?: it.sendResponseHeaders(404, -1)
                    else -> it.sendResponseHeaders(405, -1)
                }
            }
        }
    }
}
