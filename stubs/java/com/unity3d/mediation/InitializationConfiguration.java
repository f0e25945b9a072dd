// Stand-in for Unity Mediation's InitializationConfiguration: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

public class InitializationConfiguration {
    final IInitializationListener listener;

    private InitializationConfiguration(IInitializationListener listener) {
        this.listener = listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private IInitializationListener listener;

        private Builder() {
        }

        public Builder setGameId(String gameId) {
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.listener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(listener);
        }
    }
}
