/*
 * Represents a declaration node whose single child is an already-decorated declaration, and
 * answers every attribute by reading that child. The child is stored as given and is forced on
 * first access through getChild_d, which then caches the forced result.
 * initProductionAttributeDefinitions fills the shared static tables so that pp, host, the unfolded
 * lists and the base of each collection attribute are read straight from child 0. evalForward
 * hands the same child to silver.core.Pnew. Instances come from the constructors, from
 * Factory.invoke, or from Prodleton when rebuilding a node from an AST or from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;

@SuppressWarnings("unused")
public final class PdecDecl extends NDecl {

	/**
	 * _origin is accepted but never stored, and unique goes only to the superclass. _child_d may
	 * still be an unevaluated value and is forced only when getChild_d runs.
	 */
	public PdecDecl(final silver.core.NOriginInfo _origin, final boolean unique, final Object _child_d) {
		super(unique);
		this.child_d = _child_d;
	}
	/**
	 * The shorter constructors chain into the one above. A missing origin becomes null and a
	 * missing unique becomes false, so new PdecDecl(x) equals new PdecDecl(null, false, x).
	 */
	public PdecDecl(final silver.core.NOriginInfo _origin, final Object _child_d) {
		this(_origin, false, _child_d);
	}
	public PdecDecl(final boolean unique, final Object _child_d) {
		this(null, unique, _child_d);
	}
	public PdecDecl(final Object _child_d) {
		this(null, _child_d);
	}
// Child attributes
	private Object child_d;
	/**
	 * This index is the only case the child switches below accept.
	 */
	public static final int i_d = 0;
	/**
	 * common.Util.demand forces the stored value, and the field is then overwritten with the
	 * forced node so later calls skip demand. If the forced value is not a DecoratedNode, the cast
	 * throws ClassCastException.
	 */
	public final common.DecoratedNode getChild_d() {
		final common.DecoratedNode result = (DecoratedNode) common.Util.demand(child_d);
		child_d = result;
		return result;
	}
	/**
	 * Index 0 yields the forced child; every other index yields null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_d: return getChild_d();
			default: return null;
		}
	}
	/**
	 * Returns the field without forcing it, so the result is the raw value before the first
	 * getChild_d call and the cached node afterwards.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_d: return this.child_d;
			default: return null;
		}
	}
	/**
	 * The child has no decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * Matches Prodleton.getChildCount and the length check in reify; all three must change
	 * together.
	 */
	public final int getNumberOfChildren() { return 1; }
	/**
	 * One entry per child, and that entry is null.
	 */
	public static final String[] childTypes = {null
		};
// End child attributes

// Synthesized attributes
	public common.Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }

	/**
	 * Indexes the shared static table directly, so a key outside 0..num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	/**
	 * childInheritedAttributes has exactly one row, so only key 0 is in range.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }



	// Undecorate
	public Node evalUndecorate(final common.DecoratedNode context) { return this; }

// Forwarding
	public boolean hasForward() {return true;}
	/**
	 * Child 0 is passed as-is and lazily, so it is not re-decorated here. The OriginContext takes
	 * this node as its source with a null second argument.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0)));
	}
	/**
	 * One entry per child; -1 is the value used for the only child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
// End forwarding

	public common.Lazy[] getForwardInheritedAttributes() {
		// Returns the static array shared by every instance, so any change to it affects all nodes
		// of this class.
		return forwardInheritedAttributes;
	}

// Initializes attribute information defined at this production.
	static void initProductionAttributeDefinitions() {

		// Plain synthesized attributes are overwritten outright. Each lazy casts child 0 to
		// DecoratedNode and asks it for the same attribute index.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			};
		// Collection attributes are created only when the slot is still null, so an object already
		// registered there is kept. setBase then makes the child's value the starting value of the
		// collection.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		});
		// Uses the same create-if-absent and setBase pattern as errors, applied to globalDecls.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		});
		// Uses the same pattern for functionDecls, again taking the base from child 0.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		});
		// Like pp and host, this slot is assigned unconditionally, which replaces any earlier
		// entry.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedGlobalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedGlobalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			};
		// Assigned unconditionally, and returns the child's unfolded function declarations
		// unchanged.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedFunctionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedFunctionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			};
		// A collection attribute whose class lives in the env package, handled like the other
		// collections.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		});
		// The last collection attribute. Every base set in this method delegates to child 0.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)(context.childAsIs(0))).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		});
	}

// Factory and Prodleton
	public static final RTTIManager.Prodleton<PdecDecl> prodleton = new PdecDecl.Prodleton();
	/**
	 * All instances return the single static prodleton.
	 */
	public RTTIManager.Prodleton<PdecDecl> getProdleton() { return prodleton; }
	/**
	 * Rebuilds this node kind at run time, either from AST values in reify or from a plain child
	 * array in constructDirect.
	 */
	static public final class Prodleton extends RTTIManager.Prodleton<PdecDecl> {
		@Override
		public PdecDecl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert is checked only when the JVM runs with assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
			// resultType must unify with the Decl base type; otherwise reify fails before it looks
			// at any child.
			if(!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl AST."); }
			// Exactly one child AST is required; for example, two children produce an error that
			// reports 2.
			if(childASTs.length != 1) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected list is empty, so any annotation at all, such as a single name, fails
			// this equality check.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			final Object new_d;
			try {
				// The child is reified as a decorated Decl using the supplied rules. A failure is
				// rethrown with the production name and the child name d attached.
				new_d = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), childASTs[0]);
			} catch(common.exceptions.SilverException e) { 
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl", "d", 1, 0, e);
			}
			// The single-argument constructor leaves origin null and unique false.
			return new PdecDecl(new_d);
		}
		@Override
		public PdecDecl constructDirect(final Object[] _c, final Object[] _a) {
			// Only _c[0] is read, and _a is ignored because the production takes no annotations.
			int childCounter = 0;
			final Object child_d = _c[childCounter++];
			childCounter = 0;
			return new PdecDecl(child_d);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl"; }
		public RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }
		/**
		 * The signature text mirrors getType in Factory: a decorated Decl goes in and a Decl comes
		 * out.
		 */
		public String getTypeUnparse() { return "top::Decl ::= d::Decorated Decl "; }
		public String[] getOccursInh() { return PdecDecl.occurs_inh; }
		public String[] getChildTypes() { return PdecDecl.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Kept equal to getNumberOfChildren and to the childASTs length check.
		 */
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
	}
	public static final NodeFactory<NDecl> factory = new Factory();

	public static final class Factory extends NodeFactory<NDecl> {
		/**
		 * The origin context oc and the annotation array a are ignored; only c[0] is used.
		 */
		public final NDecl invoke(final common.OriginContext oc, final Object[] c, final Object[] a) {
			return new PdecDecl(c[0]);
		}
		/**
		 * Builds a one-parameter function type from Decorated Decl to Decl, and the empty name
		 * array means no named parameters.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{
				}), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl"; }
	}
// End factory and prodleton

// Local Attributes
	public final String getNameOfLocalAttr(final int attrIndex) { return occurs_local[attrIndex]; }
	/**
	 * Each local accessor reads a static table sized by num_local_attrs, so indices outside that
	 * size throw.
	 */
	public boolean getLocalIsForward(final int attrIndex) { return localIsForward[attrIndex]; }
	public common.Lazy getLocal(final int attrIndex) { return localAttributes[attrIndex]; }
	public common.Lazy getLocalDecSite(final int attrIndex) { return localDecSites[attrIndex]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	/**
	 * The count comes from Init and fixes the size of every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decDecl;
	/**
	 * Allocated with null entries, and getNameOfLocalAttr returns whatever has been stored in it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
// End local attributes

// Occurs On attributes
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"); }
// End Occurs On attributes

// Attribute storage
	// Synthesized
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	// Inherited
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	// Local
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * The local tables share one length, so a single index addresses the same local in each of
	 * them.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Forward
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * Defaults to false for each local until the table is set.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
// End storage

}
