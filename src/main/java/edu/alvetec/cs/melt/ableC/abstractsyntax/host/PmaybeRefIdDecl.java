/*
 * Represents a Decl node with two children, a name string and an inner declaration, and gets its
 * meaning by forwarding. The forward wraps the inner declaration in a maybeDecl whose predicate,
 * given an env, applies null to lookupRefId of the name in that env. Children are held as possibly
 * lazy objects, forced on first demand and cached back into their fields. Static tables hold
 * attribute equations shared by every instance, and initProductionAttributeDefinitions fills the
 * pp entry. Prodleton rebuilds nodes from ASTs or child arrays, and Factory builds them from a
 * children array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.Ptext;

public final class PmaybeRefIdDecl extends NDecl {
	public static final int i_name = 0;
	public static final int i_decl = 1;
	/**
	 * Index 0 is null because the name child is reified as a String rather than a nonterminal;
	 * index 1 names the Decl type.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefIdDecl;
	public static final String[] occurs_local = new String[num_local_attrs];

/* attribute occurrence dispatch */

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block gives only row 1 (decl) an array, so row 0 for the
	 * string name stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, so neither child takes an inherited-attribute context from a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, after getChild_name runs, the StringCatter itself.
	 */
	private Object child_name;/*StringCatter*/
	private Object child_decl;/*Decl*/
	static {

/* Define attributes on children */
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];

	}

	/**
	 * Every other constructor delegates here; the children are stored without being forced or
	 * checked, so they may be thunks.
	 */
	public PmaybeRefIdDecl(final NOriginInfo originNotes, final boolean isUnique, final Object c_name, final Object c_decl) {
		super(isUnique);

		this.child_name = c_name;
		this.child_decl = c_decl;
	}
	public PmaybeRefIdDecl(final NOriginInfo originNotes, final Object c_name, final Object c_decl) {
		this(originNotes, false, c_name, c_decl);
	}
	public PmaybeRefIdDecl(final boolean isUnique, final Object c_name, final Object c_decl) {
		this(null, isUnique, c_name, c_decl);
	}
	public PmaybeRefIdDecl(final Object c_name, final Object c_decl) {
		this(null, c_name, c_decl);
	}
	public static final RTTIManager.Prodleton<PmaybeRefIdDecl> prodleton = new Prodleton();
	public static final NodeFactory<NDecl> factory = new Factory();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmaybeRefIdDecl> {
		public PmaybeRefIdDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; the annotation check below relies on
			// the two arrays pairing up.
			assert annotationNames.length == annotationASTs.length;

			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
			// Unification fails, for example, when the caller asks for an Expr, since this
			// production only yields a Decl.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeRefIdDecl AST.");
			}

			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeRefIdDecl expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// The production has no annotations, so Arrays.equals against an empty array passes
			// only when annotationNames is also empty.
			String[] expectedAnnotationNames = new String[] {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeRefIdDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_name = null;
			try {
				// A failure is rethrown with the child's name, the total of 2 children and index
				// 0, so the trace shows which child broke.
				c_name = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:maybeRefIdDecl", "name", 2, 0, e);
			}

			Object c_decl = null;
			try {
				c_decl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:maybeRefIdDecl", "decl", 2, 1, e);
			}

			// Reified children are already values, so the getters' demand calls simply return
			// them.
			return new PmaybeRefIdDecl(c_name, c_decl);
		}
		/**
		 * Children are taken by position, name then decl; annos is ignored because the production
		 * declares none.
		 */
		public PmaybeRefIdDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_name = children[counter];
			counter++;

			Object c_decl = children[counter];
			counter++;

			counter = 0;

			return new PmaybeRefIdDecl(c_name, c_decl);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeRefIdDecl"; }
		public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() {return NDecl.nonterminalton; }
		public String getTypeUnparse() { return "top::Decl ::= name::String decl::Decl "; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() {return occurs_inh; }
		public String[] getChildTypes() {return childTypes;}
		public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}
	public common.RTTIManager.Prodleton<PmaybeRefIdDecl> getProdleton() {return prodleton; }

/* Demand declarations for children */
	public final StringCatter getChild_name() {
		// Util.demand forces a thunk; writing the result back means a second call reads the cached
		// StringCatter instead of evaluating again.
		StringCatter result = (StringCatter)Util.demand(child_name);
		child_name = result;
		return result;
	}

	public final NDecl getChild_decl() {
		NDecl result = (NDecl)Util.demand(child_decl);
		child_decl = result;
		return result;
	}

/* Access declarations for children */
	public Object getChild(final int index) {
		switch(index) {
		case 0: {
			return getChild_name();
		}
		case 1: {
			return getChild_decl();
		}
		// Indexes outside 0 and 1 yield null rather than an exception.
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: {
			// Returns the raw field, which is a thunk or a value depending on whether the child
			// was already demanded.
			return child_name;
		}
		case 1: {
			return child_decl;
		}
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { 
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		// Entries this production does not define stay null in the shared table.
		return PmaybeRefIdDecl.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PmaybeRefIdDecl.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PmaybeRefIdDecl.childInheritedAttributes[key];
	}
/* Functions for going to Undecorated */
	public Node evalUndecorate(final DecoratedNode context) {
		// The name is reused as-is since a string has no decorated form, while the decl is
		// replaced by its lazily undecorated form from the context.
		return new PmaybeRefIdDecl(this.child_name, context.childUndecoratedLazy(1));
	}
/* Functions to access the associated forward tree. */	
	public boolean hasForward() { return true; }
	/* Forwards to a maybeDecl whose decl is kept only when env has no refId entry for the name. */
		public Node evalForward(final DecoratedNode context) {
		// The first argument is the isUnique flag, the second a one-argument function from an env
		// to Boolean, and the third the decl child undecorated lazily from its decorated form.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmaybeDecl(false, new NodeFactory<Boolean>() {
			public final Boolean invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
				return Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The name goes in as-is (childAsIsLazy) and the env is the one maybeDecl
						// passes to the predicate. The lookup is deferred in a Thunk until null
						// demands it.
						return PlookupRefId.invoke(originCtx, context.childAsIsLazy(0), params[0]);
					}
				}));
						}
			// Reports the lambda's type as Decorated Env -> Boolean, with one positional parameter
			// and no named ones.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new BaseTypeRep("Boolean"));
			}
			public final String toString() {
				return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Lifted.sv:121:24";
			}
		}, Thunk.transformUndecorate((context.childDecoratedLazy(1))));
				}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) {return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; };
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; };
	/**
	 * The count is static, so every instance reports the same number of locals.
	 */
	public final int getNumberOfLocalAttrs() {  return this.num_local_attrs; };
	public final String getNameOfLocalAttr(final int index) { return this.occurs_local[index]; };

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeRefIdDecl";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}
	static void initProductionAttributeDefinitions() {
		// The pp is the text "maybeRefId (", then the name's pp, then ") ", then braces around the
		// decl's own pp nested by 2; for name x the output starts "maybeRefId (x) " followed by
		// the braced body. Thunks keep each part unbuilt until the document is rendered.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return new Pcat(false, new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("maybeRefId (")), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The name is wrapped in a text document and passed through the
							// Document Show instance's pp member, using an origin context built
							// from this node.
							return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, context.childAsIsLazy(0))}, null);
						}
					})), new Ptext(false, new StringCatter(") "))), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Reads the decl child's pp attribute lazily, so the child is
									// decorated only when this part is demanded.
									return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
								}
							}));
						}
					}));
				}};
	}
	/**
	 * Both originCtx and annotations are ignored; children[0] must be the name and children[1] the
	 * decl.
	 */
	public static final class Factory extends NodeFactory<NDecl> {
		public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmaybeRefIdDecl(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Describes the constructor as String -> Decl -> Decl, a two-parameter function with
			// no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeRefIdDecl";
		}
	}
}
