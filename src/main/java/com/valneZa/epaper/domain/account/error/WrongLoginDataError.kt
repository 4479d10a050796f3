package com.valneZa.epaper.domain.account.error

/**
 * The login or password was refused (or left empty).
 */
class WrongLoginDataError : Exception("Wrong login data")
