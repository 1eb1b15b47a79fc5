/*
 * Groups a user's car, education, house, identity and job records into one data class. Each nested
 * record carries an Int status and implements IAuth, returning its own simple class name as the
 * tag. Callers can therefore tell record kinds apart through one interface.
 */
package com.lorledor.common.entity

data class Auth(
    val car: Car,
    val edu: Edu,
    val house: House,
    val id: Id,
    val job: Job,
               ) {
    data class Car(
        val brand_name: String,
        val status: Int,
                  ) : IAuth {
        /**
         * javaClass.simpleName gives "Car" here, so the tag follows the class name and changes if
         * the class is renamed.
         */
        override fun getTag(): String {
            return javaClass.simpleName
        }
    }

    data class Edu(
        val education: Int,
        val education_name: String,
        val school_name: String,
        val status: Int,
                  ) : IAuth {
        override fun getTag(): String {
            return javaClass.simpleName
        }
    }

    data class House(
        val city: String,
        val prov: String,
        val status: Int,
                    ) : IAuth {
        override fun getTag(): String {
            return javaClass.simpleName
        }
    }

    data class Job(
        val comp_name: String,
        val post_name: String,
        val status: Int,
                  ) : IAuth {
        override fun getTag(): String {
            return javaClass.simpleName
        }
    }

    data class Id(
        val id_number: String,
        val name: String,
        val status: Int,
                 ) : IAuth {
        override fun getTag(): String {
            return javaClass.simpleName
        }
    }

    /**
     * Named Int codes 0 to 3; the status fields are plain Ints, so nothing limits them to these
     * values.
     */
    companion object {
        const val NONE = 0
        const val COMPLETE = 1
        const val CHECKING = 2
        const val FAILED = 3
    }

}
