#!/usr/bin/env bash
# Sets up the database of the server side, idempotently (run as root, from anywhere):
# MariaDB installed (Debian's mariadb-server) and running, table names taken in either case, the
# database and user of src/main/resources/conf/db/database.properties (the user also given the databases
# named after its own, <name>_...), and the schema files of
# src/main/resources/db/schema loaded in name order, each once (recorded in the table syschemafile,
# as com.dormerex.als.dao.SchemaLoader does it). Statements run with sql_mode=ORACLE.
# With --reset, the database is dropped first and the whole schema loaded again.
set -euo pipefail
cd "$(dirname "${BASH_SOURCE[0]}")/.."
export DEBIAN_FRONTEND=noninteractive

props=src/main/resources/conf/db/database.properties
setting() { sed -n "s/^$1=//p" "$props" | tail -1 | tr -d '\r'; }
port=$(setting als.db.port)
name=$(setting als.db.name)
user=$(setting als.db.user)
password=$(setting als.db.password)
schema_dir=src/main/resources/$(setting als.db.schema)

if ! command -v mariadb >/dev/null 2>&1 || ! [ -x /usr/sbin/mariadbd ]; then
	apt-get update || { sleep 10; apt-get update; }
	apt-get install -y --no-install-recommends mariadb-server mariadb-client
fi

# The SQL names tables in upper and lower case: MariaDB keeps them in lower case.
conf=/etc/mysql/mariadb.conf.d/90-als.cnf
wanted=$'[mysqld]\nlower_case_table_names=1\nport='"$port"
changed=0
if [ ! -f "$conf" ] || [ "$(cat "$conf")" != "$wanted" ]; then
	mkdir -p "$(dirname "$conf")"
	printf '%s\n' "$wanted" >"$conf"
	changed=1
fi

running() { mariadb-admin --silent ping >/dev/null 2>&1; }
if running && [ "$changed" = 1 ]; then
	service mariadb stop >/dev/null 2>&1 || mariadb-admin shutdown || true
	for _ in $(seq 30); do running || break; sleep 1; done
fi
if ! running; then
	service mariadb start >/dev/null 2>&1 || (nohup mysqld_safe >/dev/null 2>&1 &)
	for _ in $(seq 60); do running && break; sleep 1; done
	running || { echo "mariadb.sh: MariaDB does not start" >&2; exit 1; }
fi

if [ "${1:-}" = "--reset" ]; then
	mariadb -e "DROP DATABASE IF EXISTS \`$name\`"
fi
mariadb <<SQL
CREATE DATABASE IF NOT EXISTS \`$name\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
CREATE USER IF NOT EXISTS '$user'@'127.0.0.1' IDENTIFIED BY '$password';
ALTER USER '$user'@'localhost' IDENTIFIED BY '$password';
ALTER USER '$user'@'127.0.0.1' IDENTIFIED BY '$password';
GRANT ALL PRIVILEGES ON \`$name\`.* TO '$user'@'localhost';
GRANT ALL PRIVILEGES ON \`$name\`.* TO '$user'@'127.0.0.1';
GRANT ALL PRIVILEGES ON \`${name}\_%\`.* TO '$user'@'localhost';
GRANT ALL PRIVILEGES ON \`${name}\_%\`.* TO '$user'@'127.0.0.1';
SQL

# A statement that holds statements of its own ("create [or replace] function|procedure|trigger|
# package ...") ends with a line holding only "/": the client gets it with a delimiter of its own.
to_client() {
	awk '!block && tolower($0) ~ /^[[:space:]]*create[[:space:]]+(or[[:space:]]+replace[[:space:]]+)?(function|procedure|trigger|package)([^[:alnum:]_]|$)/ { block = 1; print "DELIMITER //" }
	block && /^[[:space:]]*\/[[:space:]]*$/ { print "//"; print "DELIMITER ;"; block = 0; next }
	{ print }' "$1"
}
db() { MYSQL_PWD="$password" mariadb -u "$user" --init-command="SET SESSION sql_mode='ORACLE'" "$name" "$@"; }
db -e "create table if not exists syschemafile (filename varchar(100) not null primary key, loaddate timestamp default current_timestamp)"
for file in $(ls "$schema_dir"/*.sql 2>/dev/null | LC_ALL=C sort); do
	base=$(basename "$file")
	if [ -z "$(db -N -e "select 1 from syschemafile where filename='$base'")" ]; then
		to_client "$file" | db
		db -e "insert into syschemafile (filename) values ('$base')"
		echo "mariadb.sh: loaded $base"
	fi
done
echo "mariadb.sh: database $name ready"
