/*
 * Mutable holder of four doubles for one payment: the monthly amount, its interest and principal
 * parts, and the balance. Nothing here computes these values or checks them against each other. A
 * caller that changes one value through a setter must keep the others consistent itself.
 */
package ru.quavilio.unitconverter.data.entity;

public class Payment {

	private double monthPayment;
	private double interestAmount;
	private double principalAmount;
	private double balance;

	public Payment(double monthPayment, double interestAmount, double principalAmount, double balance) {
		this.monthPayment = monthPayment;
		this.interestAmount = interestAmount;
		this.principalAmount = principalAmount;
		this.balance = balance;
	}

	public double getBalance() {
		return balance;
	}

	public double getInterestAmount() {
		return interestAmount;
	}

	public double getMonthPayment() {
		return monthPayment;
	}

	public double getPrincipalAmount() {
		return principalAmount;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setInterestAmount(double interestAmount) {
		this.interestAmount = interestAmount;
	}

	public void setMonthPayment(double monthPayment) {
		this.monthPayment = monthPayment;
	}

	public void setPrincipalAmount(double principalAmount) {
		this.principalAmount = principalAmount;
	}
}
