#!/usr/bin/env bash
# Distributed cache (com.talsalia.framework.distributedcache): installs memcached from Debian's
# package when it is missing and starts it on 127.0.0.1:11211 unless it already listens there.
# Idempotent; called by .ci/run and the README's start. The address is the setting
# cache_server_ip_port, read by MemcachedImpl through SYSConfigHelper (settings file or system property).
set -euo pipefail
PORT="${MEMCACHED_PORT:-11211}"

if ! command -v memcached >/dev/null 2>&1; then
	export DEBIAN_FRONTEND=noninteractive
	apt-get install -y --no-install-recommends memcached || { apt-get update && apt-get install -y --no-install-recommends memcached; }
fi

# already serving?
if (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; then
	exit 0
fi

memcached -d -u "${MEMCACHED_USER:-memcache}" -l 127.0.0.1 -p "$PORT" -m 64 -P "/tmp/memcached-$PORT.pid" \
	|| memcached -d -u root -l 127.0.0.1 -p "$PORT" -m 64 -P "/tmp/memcached-$PORT.pid"

for _ in $(seq 1 50); do
	if (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; then
		exit 0
	fi
	sleep 0.1
done
echo "memcached did not start on 127.0.0.1:$PORT" >&2
exit 1
