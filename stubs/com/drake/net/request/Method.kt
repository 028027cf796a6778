// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.request

/**
 * Only GET and POST exist here; the library's Method also has PUT, DELETE, PATCH, HEAD, OPTIONS
 * and TRACE.
 */
enum class Method { GET, POST }
