// Stand-in for the agent platform: a start parameter is missing or wrong.
package ubiware.core;

public class IllegalParameterConfigurationException extends Exception {

	public IllegalParameterConfigurationException(String message) {
		super(message);
	}
}
