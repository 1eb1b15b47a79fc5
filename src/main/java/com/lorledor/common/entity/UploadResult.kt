/*
 * Holds the result of an upload as a String-to-String map named success and a list of strings
 * named failed.
 */
package com.lorledor.common.entity

import java.util.HashMap

data class UploadResult(val success: HashMap<String, String>, val failed: List<String>)
