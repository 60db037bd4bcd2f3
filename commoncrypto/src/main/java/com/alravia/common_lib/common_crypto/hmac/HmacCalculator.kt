/*
 * Declares HmacCalculator as a class with no members, state or behavior.
 */
package com.alravia.common_lib.common_crypto.hmac

class HmacCalculator
