/*
 * Computes the error messages for showing a value of a given type in a given environment, as a
 * function of a location, a decorated environment and a type that returns a list of messages.
 * invoke decorates a fresh instance to reach its children lazily, then asks getCustomShow whether
 * the type has a custom show. When it does, no messages are returned. Otherwise it defers to the
 * showErrors attribute synthesized on the type, passing along the location and environment. Any
 * failure during evaluation is rethrown wrapped with the function's name.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public final class PshowErrors extends FunctionNode  {
	public static final int i_l = 0;
	public static final int i_env = 1;
	public static final int i_type = 2;
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the type child (index 2) gets an inherited-attribute table, set up in the static block;
	 * the location and environment are used as they are.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1, // silver:core:Location
		-1, // Decorated edu:umn:cs:melt:ableC:abstractsyntax:env:Env
		-1 // edu:umn:cs:melt:ableC:abstractsyntax:host:Type
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
	}

	/**
	 * Each child is stored lazily and replaced by its demanded value on first access through its
	 * getter.
	 */
	private Object child_l;
	private Object child_env;
	private Object child_type;

	public PshowErrors(Object c_l, Object c_env, Object c_type) {
		super();
		this.child_l = c_l;
		this.child_env = c_env;
		this.child_type = c_type;

	}

	public final NLocation getChild_l() {
		NLocation result = (NLocation)common.Util.demand(child_l);
		this.child_l = result; // Remove the indirection
		return result;
	}

	/**
	 * The environment arrives already decorated, so it is cast to DecoratedNode rather than to a
	 * nonterminal type.
	 */
	public final DecoratedNode getChild_env() {
		DecoratedNode result = (DecoratedNode)common.Util.demand(child_env);
		this.child_env = result; // Remove the indirection
		return result;
	}

	public final NType getChild_type() {
		NType result = (NType)common.Util.demand(child_type);
		this.child_type = result; // Remove the indirection
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_l();
			case 1: return this.getChild_env();
			case 2: return this.getChild_type();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_l;
			case 1: return child_env;
			case 2: return child_type;
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors";
	}

	static final public common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell>  {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PshowErrors.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Type is Location, then decorated Env, then Type, returning a list of Message.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:core:Location")), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors";
		}

	}

	/**
	 * The node is decorated first so its children can be read through the context. The match is
	 * built inside thunks that are forced at once with eval, so the returned list is computed
	 * before invoke returns.
	 */
	public static common.ConsCell invoke(final OriginContext originCtx, Object c_l, Object c_env, Object c_type) { try {
		final common.DecoratedNode context = new PshowErrors(c_l, c_env, c_type).decorate(originCtx);
		return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {

			// getCustomShow receives the type child undecorated and the environment as-is.
			Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
				return PgetCustomShow.invoke(originCtx, common.Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.childAsIsLazy(1));
			}});
			return ((ConsCell)(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				// Fallback for a scrutinee that is neither just nor nothing; evaluating it calls
				// Perror with a message naming String.sv:61:9.
				final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					return (ConsCell)common.Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax String.sv:61:9\n")));
				}});
				return new common.PatternLazy<NMaybe, ConsCell>() { @Override public final ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
					final NMaybe scrutineeNode = scrutineeIter;
					// When a custom show exists the result is the empty list, so no messages are
					// reported.
					if (scrutineeNode instanceof Pjust) {
						final Thunk<NName> n = new Thunk<NName>(new common.Thunk.Evaluable<NName>() { public final NName eval() {
							return (NName)common.Util.<NName>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
						}});
						return (ConsCell)(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							new common.Thunk(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								return ((ConsCell)matchFail.eval());
							}});
							return ConsCell.nil;
						}})).eval();
					} else {
						if (scrutineeNode instanceof Pnothing) {

							// With no custom show, the type's showErrors attribute is itself a
							// NodeFactory. It is invoked with the location and environment
							// children unforced, and the list it returns is the result.
							return (ConsCell)((NodeFactory)context.childDecorated(2).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(originCtx, new Object[] { context.childAsIsLazy(0), context.childAsIsLazy(1)}, null);
						} else {
							return (ConsCell)matchFail.eval();
						}
					}
				}}.eval(context, (NMaybe)matchExpr.eval());
			}})).eval());
		}}).eval();
		} catch (Throwable t) {
			// Wrapping every Throwable in TraceException adds this function's name to the error
			// chain, including anything raised from Perror on a failed match.
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors", t);
		}
	}

}
