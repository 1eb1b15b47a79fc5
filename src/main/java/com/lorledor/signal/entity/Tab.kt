/*
 * Keeps neither icon nor title: both are plain constructor parameters, not properties.
 */
package com.lorledor.signal.entity

class Tab(icon: String, title: String)
