/*
 * Empty open class used as the upper bound for view-model model types.
 */
package com.garvenix.feature.model

open class BaseModel
