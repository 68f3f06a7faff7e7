/*
 * Mutable pair of doubles, an area and a cost, that are set together at construction and can be
 * changed separately afterwards.
 */
package ru.quavilio.unitconverter.data.entity;

/**
 * Результат расчёта площади
 */
public class SquareResult {
	private double square;
	private double cost;

	public SquareResult(double square, double cost) {
		this.square = square;
		this.cost = cost;
	}

	public double getCost() {
		return cost;
	}

	public double getSquare() {
		return square;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public void setSquare(double square) {
		this.square = square;
	}
}
