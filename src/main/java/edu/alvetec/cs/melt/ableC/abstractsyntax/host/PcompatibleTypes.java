/*
 * Decides whether two Type trees are compatible, using two flags: one allows a subtype and the
 * other drops the outermost qualifiers. invoke wraps the four arguments in a node, decorates it
 * and tries a fixed chain of cases in order. The order is: an error type on either side, then
 * same-shape pairs keyed on the first type, a lone attributed second type, vector pairs, a
 * noncanonical type on either side, a lone atomic type on either side, and finally false. Each
 * case is a loop that follows forwards until a constructor matches, and otherwise runs a fail
 * thunk that starts the next case. Nested parts go back through invoke or through
 * compatibleQualifiers, compatibleTypeList and builtinCompatible, and Factory offers the same call
 * with an argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.PbogusLoc;
import silver.core.Perror;

// The compatibility check between two types.
public final class PcompatibleTypes extends FunctionNode {

	// Children, held lazily until demanded
	private Object child_a;

	/**
	 * Second Type operand. Like child_a, it may hold an unevaluated argument until getChild_b
	 * demands it and stores the forced NType back in the field.
	 */
	private Object child_b;

	/**
	 * Subtype flag. Many nested calls get it unchanged, and both enum-with-integer cases require
	 * it to be true. For pointer targets it is narrowed to the case where the first target carries
	 * a const qualifier.
	 */
	private Object child_allowSubtypes;

	/**
	 * Qualifier flag. compatibleQualifiers and most nested invoke calls get it, but some override
	 * it: the pointer target gets false, a prototyped function's result gets false and its
	 * parameter list true, and a prototype-less function's result gets true.
	 */
	private Object child_dropOuterQual;

	// Demands the child and caches the result in place of the lazy value
	public final NType getChild_a() {
		// Util.demand forces the stored value if it is still lazy. Writing the forced NType back
		// into the field means later calls find the value already evaluated rather than the
		// original argument.
		NType result = (NType) Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final NType getChild_b() {
		// Same demand-and-store step as getChild_a. The cast throws ClassCastException if the
		// demanded value is not an NType.
		NType result = (NType) Util.demand(child_b);
		child_b = result;
		return result;
	}

	public final Boolean getChild_allowSubtypes() {
		// The flag is demanded and cached the same way, so a lazy Boolean passed by a recursive
		// call is forced at most through this field once it is read here.
		Boolean result = (Boolean) Util.demand(child_allowSubtypes);
		child_allowSubtypes = result;
		return result;
	}

	public final Boolean getChild_dropOuterQual() {
		// Same pattern for the qualifier flag. A non-Boolean value fails at the cast rather than
		// later in a comparison.
		Boolean result = (Boolean) Util.demand(child_dropOuterQual);
		child_dropOuterQual = result;
		return result;
	}

	// An accessor method to obtain any of the children
	public Object getChild(int i) {
		// Indices follow the four i_* constants, 0 to 3, and each branch forces the child through
		// its getter. Any other index returns null rather than throwing, so a caller passing a bad
		// index gets null back.
		switch (i) {
			case i_a:
				return getChild_a();
			case i_b:
				return getChild_b();
			case i_allowSubtypes:
				return getChild_allowSubtypes();
			case i_dropOuterQual:
				return getChild_dropOuterQual();
			default:
				return null;
		}
	}

	// An accessor method to obtain the internal representation of a child
	public Object getChildLazy(int i) {
		// Returns the field exactly as stored and demands nothing. Before a getChild_* call this
		// may be the unevaluated argument; afterwards it is the forced value the getter wrote
		// back.
		switch (i) {
			case i_a:
				return child_a;
			case i_b:
				return child_b;
			case i_allowSubtypes:
				return child_allowSubtypes;
			case i_dropOuterQual:
				return child_dropOuterQual;
			default:
				return null;
		}
	}

	// No child has a declaration site
	public Lazy getChildDecSite(int i) {
		// The switch has only a default branch, so every index, valid or not, yields null.
		switch (i) {
			default:
				return null;
		}
	}

	// The number of children
	public final int getNumberOfChildren() {
		// The count must agree with the four i_* constants, the four-way switches above and the
		// four-slot arrays built in the static initializer.
		return 4;
	}

	/**
	 * Names of the local attributes, indexed like localAttributes. getNameOfLocalAttr reads from
	 * it directly.
	 */
	public static final String[] occurs_local;
	/**
	 * Every per-local table in the static initializer is sized by this count, so getLocal,
	 * getLocalDecSite and getNameOfLocalAttr accept indices 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_compatibleTypes;
	/**
	 * Holds one row per child, giving the inherited attribute definitions used when that child is
	 * decorated. The static initializer allocates rows only for children 0 and 1, the two Type
	 * operands.
	 */
	public static final Lazy[][] childInheritedAttributes;
	/**
	 * Shared by all instances and returned by getLocal, so it is indexed by local attribute
	 * number, not per node.
	 */
	public static final Lazy[] localAttributes;
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes;
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * No bounds check is made, so an index outside 0 to num_local_attrs minus 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	/**
	 * The child index constants match the constructor's parameter order. They also match the
	 * positions read in invoke: childDecorated(0) and (1) for the types, and childAsIsLazy(2) and
	 * (3) for the flags.
	 */
	public static final int i_a = 0;

	public static final int i_b = 1;

	public static final int i_allowSubtypes = 2;

	public static final int i_dropOuterQual = 3;

	/**
	 * Stores the four arguments without forcing them. Decoration and the getChild_* accessors
	 * decide when, or whether, each one is evaluated.
	 */
	public PcompatibleTypes(Object c_a, Object c_b, Object c_allowSubtypes, Object c_dropOuterQual) {
		super();
		this.child_a = c_a;
		this.child_b = c_b;
		this.child_allowSubtypes = c_allowSubtypes;
		this.child_dropOuterQual = c_dropOuterQual;
	}

	/**
	 * The qualified function name, the same string that Factory.toString returns and that the
	 * TraceException message in invoke carries.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:compatibleTypes";
	}

	public Lazy[] getLocalInheritedAttributes(final int lhsContextType) {
		return PcompatibleTypes.localInheritedAttributes[lhsContextType];
	}

	/**
	 * Returns the shared static row for the given child, so every instance sees the same
	 * definitions. Rows 2 and 3 are not allocated by the static initializer.
	 */
	public Lazy[] getChildInheritedAttributes(final int index) {
		return PcompatibleTypes.childInheritedAttributes[index];
	}

	/**
	 * Reads the shared static table, so the index must be below num_local_attrs.
	 */
	public Lazy getLocal(final int index) {
		return PcompatibleTypes.localAttributes[index];
	}

	public Lazy getLocalDecSite(final int index) {
		return PcompatibleTypes.localDecSites[index];
	}

  /**
   * Entry point: wraps the arguments in a node, decorates it with the caller's origin context and
   * evaluates the case chain, each step inside a Thunk. Arguments may be values or lazy objects.
   * The result is true or false from some case, or the result of a nested call that decides it.
   */
  public static Boolean invoke(OriginContext originCtx, Object c_a, Object c_b, Object c_allowSubtypes,
      Object c_dropOuterQual) {
    try {
      // Decoration makes the two Type children available as decorated nodes through
      // childDecorated(0) and (1). The Boolean flags are read undecorated with childAsIs and
      // childAsIsLazy at positions 2 and 3.
      DecoratedNode context = new PcompatibleTypes(c_a, c_b, c_allowSubtypes, c_dropOuterQual).decorate(originCtx);
      // The cases are tried in order; each fail thunk falls through to the next case.
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // firstType and secondType are declared once at the top of the chain, so every case and
      // every fail thunk below scrutinizes the same decorated children.
      Thunk<DecoratedNode> firstType = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return context.childDecorated(0);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> secondType = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return context.childDecorated(1);
      }
      });
      // Each fail thunk is declared before the case that may call it, and its body builds the next
      // case. The error check on the first type, returned last here, is therefore tried first, and
      // a miss calls errorFirstFail, which starts the next case.
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback when the first type is not an error type: it tests whether the second type is
      // one.
      Thunk<Boolean> errorFirstFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback when neither side is an error type: it runs the same-shape cases keyed on the
      // first type.
      Thunk<Boolean> errorSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback when no same-shape pair matched: it checks whether the second type is attributed
      // and, if so, compares the first type against the second's inner type.
      Thunk<Boolean> structuralFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback when the second type is not attributed: it tries the vector-pair case.
      Thunk<Boolean> attributedSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback after the vector case: it tries replacing a noncanonical first type by its
      // canonical form.
      Thunk<Boolean> vectorFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback after the first-noncanonical case: it tries the same for a noncanonical second
      // type.
      Thunk<Boolean> noncanonicalFirstFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback after both noncanonical cases: it tries a lone atomic first type.
      Thunk<Boolean> noncanonicalSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback after the lone-atomic-first case: it tries a lone atomic second type, whose own
      // fallback is the end of the chain.
      Thunk<Boolean> atomicFirstFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> patternMatchError = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx,
          new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:29:9\n")));
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> atomicSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) patternMatchError.eval();
      }
      });
      // Reached only when every earlier case has failed, so any pair no case covers is
      // incompatible. Example: a pointer first and a builtin second type fail the pointer pair,
      // attributed, vector, noncanonical and both atomic cases, and end here with false.
      return false;
      }
      }).eval();
      }
      });
      // Second type is atomic: compare against its inner type with the atomic qualifiers added.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      // Every PatternLazy loop in this method works the same way. It tests the current node's
      // constructor, and if no listed one matches, it follows the node's forward and tests again.
      // A node without a forward ends the match and calls the case's fail thunk, so a type that
      // forwards to an atomic type counts as atomic here.
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Binds the atomic node's qualifiers (child 0) and inner type (child 1) in thunks. They are
      // decorated only if the recursive call below demands them.
      if (scrutineeNode instanceof PatomicType) {
      Thunk<DecoratedNode> q2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> t2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> atomicSecondCaseFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicSecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicSecondCaseFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> t2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) t2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> q2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) q2Child.eval();
      }
      });
      // Recurses with the first type unchanged. The second argument is the inner type, decorated
      // again with addedTypeQualifiers set to the atomic node's qualifiers and read back through
      // withTypeQualifiers. Example: a second type that is atomic around int is compared as int
      // carrying the atomic node's qualifiers, against the whole first type.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(context.childDecoratedLazy(0)),
          new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      // The inner type is undecorated first so it can be decorated again under this node's
      // context, with the one inherited attribute, addedTypeQualifiers, supplied by populateInh.
      // The qualifiers come from q2's qualifiers attribute and are demanded only when the new
      // decoration asks for them.
      return ((NType) ((DecoratedNode) t2.eval())
          .undecorate())
          .decorate(context,
          Util.populateInh(NType.num_inh_attrs,
          new int[]{Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_addedTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type},
          new Lazy[]{new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((DecoratedNode) q2.eval())
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
      }
      }})).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }
      }), context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not atomic even after forwards, so control passes to atomicSecondFail
      // and the chain ends in false.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) atomicSecondFail.eval();
      }
      // Moves to the node this one forwards to; the loop then tests its constructor on the next
      // pass.
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      });
      // First type is atomic: compare its inner type with the atomic qualifiers added.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Mirror of the lone-atomic-second case. Here the first type's inner type takes the atomic
      // qualifiers, and the second type is passed through as given.
      if (scrutineeNode instanceof PatomicType) {
      Thunk<DecoratedNode> q1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> t1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> atomicFirstCaseFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicFirstFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> atomicFirstBodyFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicFirstCaseFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicFirstBodyFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> t1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) t1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> q1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) q1Child.eval();
      }
      });
      // The first argument is built lazily from t1, decorated again with addedTypeQualifiers taken
      // from q1 and read back through withTypeQualifiers. The second argument is the original
      // second type, and both flags are passed on as lazy children.
      return PcompatibleTypes.invoke(originCtx,
          new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      return ((NType) ((DecoratedNode) t1.eval())
          .undecorate())
          .decorate(context,
          Util.populateInh(NType.num_inh_attrs,
          new int[]{Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_addedTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type},
          new Lazy[]{new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((DecoratedNode) q1.eval())
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
      }
      }})).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }
      }), Thunk.transformUndecorate(context.childDecoratedLazy(1)),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The first type is not atomic after all forwards, so the chain moves on to the
      // lone-atomic-second case.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) atomicFirstFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) firstType.eval());
      }
      }).eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Delegates to noncanonicalSecondFail, which starts the lone-atomic-first case. It is used
      // both when the loop ends without a match and through the match's own fallback.
      Thunk<Boolean> noncanonicalSecondMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) noncanonicalSecondFail.eval();
      }
      });
      // Second type is noncanonical: compare against its canonical form.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Only child 0 of a noncanonical node is read. Its canonicalType attribute becomes the new
      // second argument.
      if (scrutineeNode instanceof PnoncanonicalType) {
      Thunk<DecoratedNode> s2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) noncanonicalSecondMatchFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> s2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) s2Child.eval();
      }
      });
      // The first type is kept as given while the second is replaced. Example: if the second type
      // is a noncanonical node whose canonicalType is a pointer type, the call compares the first
      // type with that pointer type under the same two flags.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(context.childDecoratedLazy(0)),
          new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      // canonicalType is a synthesized attribute of the decorated child. It is demanded only when
      // the recursive call decorates its second argument.
      return ((DecoratedNode) s2.eval())
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NoncanonicalType);
      }
      }), context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not noncanonical, so the chain moves on to the atomic cases.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) noncanonicalSecondMatchFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      });
      // First type is noncanonical: compare its canonical form.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // The first type is noncanonical. Its child's canonicalType becomes the first argument of a
      // new comparison, and the second type goes through unchanged.
      if (scrutineeNode instanceof PnoncanonicalType) {
      Thunk<DecoratedNode> s1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> noncanonicalFirstCaseFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) noncanonicalFirstFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) noncanonicalFirstCaseFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> s1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) s1Child.eval();
      }
      });
      return PcompatibleTypes.invoke(originCtx,
          new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      // The canonical form is demanded only when the nested invoke decorates it. A noncanonical
      // type whose canonical form is again noncanonical is unwrapped once more by the nested
      // call's own copy of this case.
      return ((DecoratedNode) s1.eval())
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NoncanonicalType);
      }
      }), Thunk.transformUndecorate(context.childDecoratedLazy(1)),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The first type is not noncanonical after forwards, so the chain tries a noncanonical
      // second type next.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) noncanonicalFirstFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) firstType.eval());
      }
      }).eval();
      }
      });
      // Two vector types: equal sizes and compatible base types.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Vector pair, first side: child 0 is the base type, decorated, and child 1 the size, read
      // as is as an Integer.
      if (scrutineeNode instanceof PvectorType) {
      Thunk<DecoratedNode> b1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<Integer> size1Child = new Thunk(new Thunk.Evaluable<Integer>() {
      @Override
      public final Integer eval() {
      return (Integer) scrutinee.childAsIs(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> vectorCaseFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) vectorFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> vectorCaseFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) vectorCaseFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Used when the first type is a vector but the second is not. It chains back through
      // vectorCaseFail2 and vectorCaseFail to vectorFail, the same outcome as a non-vector first
      // type.
      Thunk<Boolean> vectorSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) vectorCaseFail2.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Second side of the vector pair, bound the same way: base type as child 0 and Integer size
      // as child 1.
      if (scrutineeNode instanceof PvectorType) {
      Thunk<DecoratedNode> b2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<Integer> size2Child = new Thunk(new Thunk.Evaluable<Integer>() {
      @Override
      public final Integer eval() {
      return (Integer) scrutinee.childAsIs(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> vectorSecondCaseFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) vectorSecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) vectorSecondCaseFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Integer> size2 = new Thunk(new Thunk.Evaluable<Integer>() {
      @Override
      public final Integer eval() {
      return (Integer) size2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> b2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) b2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Integer> size1 = new Thunk(new Thunk.Evaluable<Integer>() {
      @Override
      public final Integer eval() {
      return (Integer) size1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> b1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) b1Child.eval();
      }
      });
      // Sizes are compared first with Eq_Integer, and && short-circuits, so the base types are
      // compared only when the sizes are equal. Example: sizes 4 and 8 give false at once, while
      // sizes 4 and 4 give the result of comparing the two base types with the same flags.
      return (Boolean) new Isilver_core_Eq_Integer()
          .getMember_eq()
          .invoke(originCtx,
          new Object[]{size1,
          size2}, null)
          && PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(b1),
          Thunk.transformUndecorate(b2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not a vector even after forwards, so vectorSecondFail leads back to
      // vectorFail.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) vectorSecondFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The first type is not a vector, so vectorFail starts the noncanonical cases.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) vectorFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) firstType.eval());
      }
      }).eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Delegates to attributedSecondFail, which starts the vector case. Both a failed match and
      // the match's own fallback lead there.
      Thunk<Boolean> attributedSecondMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) attributedSecondFail.eval();
      }
      });
      // Second type is attributed: the attributes are ignored.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // The second type is attributed. Only child 1, the wrapped type, is passed on, so the
      // attributes themselves never enter the comparison.
      if (scrutineeNode instanceof PattributedType) {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> attrT2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> attributedSecondCaseFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) attributedSecondMatchFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) attributedSecondCaseFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> attrT2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) attrT2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> attrT1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) firstType.eval();
      }
      });
      // attrT1 is the whole first type, not a child. An attributed first type never reaches this
      // case, because the same-shape attributed case ends in a recursive call on both of its paths
      // rather than calling structuralFail.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(attrT1),
          Thunk.transformUndecorate(attrT2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not attributed after forwards, so the chain moves on to vectors.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) attributedSecondMatchFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      });
      // Structural cases on the first type.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      // The first type selects one of seven shapes: array, atomic, attributed, builtin, extension,
      // function or pointer. Every shape except attributed then needs a second type its case
      // accepts. On a mismatch it falls back through a short run of delegating thunks to
      // structuralFail.
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Array first: child 0 holds the element type and child 1 the array's qualifiers, which the
      // comparison below uses.
      if (scrutineeNode instanceof ParrayType) {
      Thunk<DecoratedNode> e1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> arrQ1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      Thunk<DecoratedNode> sm1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(2);
      }
      });
      Thunk<DecoratedNode> sub1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(3);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> arrayFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) structuralFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> arrayFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) arrayFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> arrayFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) arrayFail2.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> arrayFail4 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) arrayFail3.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // arrayFail1 to arrayFail4 and arraySecondFail each only delegate to the previous one. A
      // non-array second type therefore ends in structuralFail.
      Thunk<Boolean> arraySecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) arrayFail4.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Both are arrays: the second array's children are bound in the same positions as the
      // first's.
      if (scrutineeNode instanceof ParrayType) {
      Thunk<DecoratedNode> e2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> arrQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      Thunk<DecoratedNode> sm2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(2);
      }
      });
      Thunk<DecoratedNode> sub2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(3);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> arraySecondFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) arraySecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> arraySecondFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) arraySecondFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> arraySecondFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) arraySecondFail2.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) arraySecondFail3.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) sub2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) sm2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> arrQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) arrQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> e2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) e2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) sub1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) sm1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> arrQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) arrQ1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> e1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) e1Child.eval();
      }
      });
      // Arrays are compatible when the element types are compatible under the caller's flags and
      // compatibleQualifiers accepts the two array qualifier sets. The qualifier check runs only
      // if the element check is true.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(e1),
          Thunk.transformUndecorate(e2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3))
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(arrQ1),
          Thunk.transformUndecorate(arrQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not an array even after forwards, so the array case fails and the chain
      // resumes at structuralFail.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) arraySecondFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // Atomic first: this shape matches only an atomic second type. A lone atomic first type
      // fails here and is handled later by its own case, which adds the qualifiers to the inner
      // type.
      if (scrutineeNode instanceof PatomicType) {
      Thunk<DecoratedNode> atomQ1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> atomT1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> atomicFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) structuralFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> atomicFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> atomicSecondMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicFail2.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Both are atomic: child 0 of each is the qualifiers and child 1 the inner type.
      if (scrutineeNode instanceof PatomicType) {
      Thunk<DecoratedNode> atomQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> atomT2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> atomicPairFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicSecondMatchFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) atomicPairFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> atomT2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) atomT2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> atomQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) atomQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> atomT1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) atomT1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> atomQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) atomQ1Child.eval();
      }
      });
      // Both atomic: the inner types and the atomic qualifiers are compared separately, each with
      // the caller's flags, and both must hold.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(atomT1),
          Thunk.transformUndecorate(atomT2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3))
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(atomQ1),
          Thunk.transformUndecorate(atomQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not atomic, so structuralFail continues the chain, which later reaches
      // the lone-atomic cases.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) atomicSecondMatchFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // Attributed first: child 1 is the inner type. This shape never falls through to
      // structuralFail, because both of its outcomes end in a recursive call.
      if (scrutineeNode instanceof PattributedType) {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> attrFirstT1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> attributedFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) structuralFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> attributedFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) attributedFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Used when the second type is not attributed: the first type's inner type is compared with
      // the whole second type.
      Thunk<Boolean> attributedBothFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) attributedFail2.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> plainT2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) secondType.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> plainT1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) attrFirstT1Child.eval();
      }
      });
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(plainT1),
          Thunk.transformUndecorate(plainT2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Both attributed: the two inner types are compared, so the attribute children on both sides
      // are set aside before recursing.
      if (scrutineeNode instanceof PattributedType) {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> attrSecondT2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> attributedPairFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) attributedBothFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) attributedPairFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> pairT2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) attrSecondT2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> pairT1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) attrFirstT1Child.eval();
      }
      });
      // pairT1 reuses the first type's inner-type thunk, shared with attributedBothFail. Its
      // decoration is therefore not repeated whichever branch runs.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(pairT1),
          Thunk.transformUndecorate(pairT2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not attributed after forwards, so attributedBothFail compares the
      // stripped first type with the whole second type.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) attributedBothFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // Builtin first: child 0 is the qualifiers and child 1 the builtin type. The second type may
      // be builtin, or an extension type whose child wraps an enum.
      if (scrutineeNode instanceof PbuiltinType) {
      Thunk<DecoratedNode> builtinQ1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> builtinB1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> builtinFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) structuralFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> builtinFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) builtinFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Fallback when the second type is neither a builtin pair nor an enum extension. It
      // delegates through builtinFail2 and builtinFail1 to structuralFail.
      Thunk<Boolean> builtinSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) builtinFail2.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Builtin pair: the second side's qualifiers and builtin type are bound in the same child
      // positions as the first's.
      if (scrutineeNode instanceof PbuiltinType) {
      Thunk<DecoratedNode> builtinQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> builtinB2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> builtinPairFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) builtinSecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) builtinPairFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> builtinB2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) builtinB2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> builtinQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) builtinQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> builtinB1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) builtinB1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> builtinQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) builtinQ1Child.eval();
      }
      });
      // builtinCompatible receives only the subtype flag, while the qualifier check gets both
      // flags. Both checks must hold, and the qualifiers are checked only if the builtins pass.
      return PbuiltinCompatible.invoke(originCtx,
          Thunk.transformUndecorate(builtinB1),
          Thunk.transformUndecorate(builtinB2),
          context.childAsIsLazy(2))
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(builtinQ1),
          Thunk.transformUndecorate(builtinQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is an extension type. Its child 1 is scrutinized for an enum, and its
      // child 0 supplies the qualifiers compared with the builtin's.
      if (scrutineeNode instanceof PextType) {
      Thunk<DecoratedNode> extQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> extSecondChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> builtinExtFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) builtinSecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> enumSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) builtinExtFail1.eval();
      }
      });
      // A builtin integer type and an enum are compatible only when subtypes are allowed.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      if (scrutineeNode instanceof PenumExtType) {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) scrutinee.childAsIs(0);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) enumSecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> extQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) extQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> enumB1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) builtinB1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> enumQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) builtinQ1Child.eval();
      }
      });
      // Integer-to-enum is accepted only when allowSubtypes is true, the builtin reports
      // isIntegerType and the qualifiers are compatible. && runs left to right, so with
      // allowSubtypes false the result is false and the builtin's attribute is never demanded.
      return (Boolean) context.childAsIs(2)
          && (Boolean) ((DecoratedNode) enumB1.eval())
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BuiltinType)
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(enumQ1),
          Thunk.transformUndecorate(extQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The extension does not wrap an enum even after forwards, so it falls back through
      // builtinExtFail1 to builtinSecondFail and the builtin case fails.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) enumSecondFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) extSecondChild.eval());
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is neither builtin nor an extension, so the builtin case fails and
      // structuralFail resumes the chain.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) builtinSecondFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // Extension first: the enum-with-builtin comparison is tried on its child 1 first.
      // enumFirstFail then handles a pair of extension types.
      if (scrutineeNode instanceof PextType) {
      Thunk<DecoratedNode> extQ1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> extFirstChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> extFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) structuralFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Reached when the first extension does not wrap an enum or the second type is not builtin.
      // It compares two extension types and, failing that, returns to structuralFail.
      Thunk<Boolean> enumFirstFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> extPairFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) extFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> extSecondMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) extPairFail1.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Both are extension types: child 0 is the qualifiers and child 1 the extension payload.
      if (scrutineeNode instanceof PextType) {
      Thunk<DecoratedNode> extPairQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> extPairS2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> extPairFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) extSecondMatchFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) extPairFail2.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> extS2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) extPairS2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> extPairQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) extPairQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> extS1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) extFirstChild.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> extPairQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) extQ1Child.eval();
      }
      });
      // isEqualTo on the first payload yields a NodeFactory, which is invoked here with the second
      // payload. Its Boolean result and the qualifier check must both be true, and the qualifiers
      // are checked only if the payloads are equal.
      return (Boolean) ((NodeFactory) ((DecoratedNode) extS1.eval())
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isEqualTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType))
          .invoke(originCtx,
          new Object[]{Thunk.transformUndecorate(extS2)},
          null)
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(extPairQ1),
          Thunk.transformUndecorate(extPairQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not an extension type, so the extension case fails back to
      // structuralFail.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) extSecondMatchFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      });
      // An enum and a builtin integer type are compatible only when subtypes are allowed.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // The first extension wraps an enum, so the second type must be builtin. The qualifiers used
      // are those of the outer extension node, from its child 0.
      if (scrutineeNode instanceof PenumExtType) {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) scrutinee.childAsIs(0);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> enumFirstFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) enumFirstFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> builtinSecondMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) enumFirstFail1.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      if (scrutineeNode instanceof PbuiltinType) {
      Thunk<DecoratedNode> enumBuiltinQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> enumBuiltinB2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> enumBuiltinFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) builtinSecondMatchFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) enumBuiltinFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> enumB2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) enumBuiltinB2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> enumQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) enumBuiltinQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> enumQ1First = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) extQ1Child.eval();
      }
      });
      // Same rule as integer-to-enum with the sides swapped: allowSubtypes, then isIntegerType on
      // the second builtin, then the qualifiers. Example: allowSubtypes true, an integer builtin
      // second type and compatible qualifiers give true, while allowSubtypes false gives false at
      // once.
      return (Boolean) context.childAsIs(2)
          && (Boolean) ((DecoratedNode) enumB2.eval())
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BuiltinType)
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(enumQ1First),
          Thunk.transformUndecorate(enumQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not builtin, so the extension-pair comparison in enumFirstFail is tried
      // next.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) builtinSecondMatchFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      // The first extension does not wrap an enum, so the comparison falls straight to the
      // extension-pair check.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) enumFirstFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) extFirstChild.eval());
      }
      }).eval();
      }
      }).eval();
      }
      // Function first: child 0 is the result type, child 1 the prototype form and child 2 the
      // qualifiers. The form, prototyped or not, decides how strict the check is.
      if (scrutineeNode instanceof PfunctionType) {
      Thunk<DecoratedNode> r1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> funcFirstChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      Thunk<DecoratedNode> funcQ1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(2);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> functionFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) structuralFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // The general function comparison, used when the forms differ or neither form is recognised.
      // It compares only the result types and the qualifiers, both with the caller's flags.
      // Example: a prototype-less function against a prototyped one with a compatible result
      // passes if the qualifiers do.
      Thunk<Boolean> functionFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> funcPairFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) functionFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> funcPairFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) funcPairFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> funcSecondMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) funcPairFail2.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // The second type is also a function: its result (child 0) and qualifiers (child 2) are the
      // parts this general comparison uses.
      if (scrutineeNode instanceof PfunctionType) {
      Thunk<DecoratedNode> funcPairR2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      Thunk<DecoratedNode> funcPairQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(2);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> funcPairFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) funcSecondMatchFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> funcPairFail4 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) funcPairFail3.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) funcPairFail4.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> funcPairQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) funcPairQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> funcPairR2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) funcPairR2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> funcPairQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) funcQ1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> funcPairR1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) r1Child.eval();
      }
      });
      // Result types are compared first under the caller's flags, then the function qualifiers.
      // The qualifiers are checked only if the results are compatible.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(funcPairR1),
          Thunk.transformUndecorate(funcPairR2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3))
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(funcPairQ1),
          Thunk.transformUndecorate(funcPairQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not a function, so the function case fails and structuralFail resumes
      // the chain.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) funcSecondMatchFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      });
      // Dispatches on the first function's form: prototype-less, prototyped, or neither. Neither
      // goes to functionFail2 once no forward remains.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Prototype-less first: the strict check applies only if the second type is a function whose
      // own form is also prototype-less. Otherwise the general comparison in functionFail2 runs.
      if (scrutineeNode instanceof PnoProtoFunctionType) {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> noProtoFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) functionFail2.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> noProtoSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) noProtoFail1.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // The second type is a function, so its form (child 1) is scrutinized next, while its result
      // and qualifiers are kept for the comparison.
      if (scrutineeNode instanceof PfunctionType) {
      Thunk<DecoratedNode> noProtoR2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> noProtoSecondChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      Thunk<DecoratedNode> noProtoQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(2);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> noProtoFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) noProtoSecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> noProtoInnerFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) noProtoFail2.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      if (scrutineeNode instanceof PnoProtoFunctionType) {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) noProtoInnerFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> noProtoQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) noProtoQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> noProtoR2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) noProtoR2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> noProtoQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) funcQ1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> noProtoR1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) r1Child.eval();
      }
      });
      // Both prototype-less: the result types are compared with the caller's allowSubtypes but
      // dropOuterQual forced to true. The function qualifiers use both of the caller's flags.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(noProtoR1),
          Thunk.transformUndecorate(noProtoR2),
          context.childAsIsLazy(2), true)
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(noProtoQ1),
          Thunk.transformUndecorate(noProtoQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second form is not prototype-less, so the chain falls back to the general function
      // comparison.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) noProtoInnerFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) noProtoSecondChild.eval());
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not a function, so the general comparison runs, and it then fails back
      // to structuralFail.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) noProtoSecondFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      // Prototyped first: child 0 is the parameter list, a ConsCell read as is, and child 1 a
      // Boolean that must equal the second function's.
      if (scrutineeNode instanceof PprotoFunctionType) {
      Thunk<ConsCell> a1Child = new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
      return (ConsCell) scrutinee.childAsIs(0);
      }
      });
      Thunk<Boolean> v1Child = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) scrutinee.childAsIs(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> protoFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) functionFail2.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> protoFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) protoFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> protoFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) protoFail2.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // protoFail1 to protoFail3 and protoSecondFail only delegate, so any prototyped mismatch
      // ends in the general function comparison.
      Thunk<Boolean> protoSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) protoFail3.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // The second type is a function: its form is examined for a prototype, and its result and
      // qualifiers are kept for the checks.
      if (scrutineeNode instanceof PfunctionType) {
      Thunk<DecoratedNode> protoR2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> protoSecondChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      Thunk<DecoratedNode> protoQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(2);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> protoFail4 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) protoSecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> protoInnerFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) protoFail4.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Both prototyped: the second form's parameter list and Boolean flag are bound in the same
      // child positions as the first's.
      if (scrutineeNode instanceof PprotoFunctionType) {
      Thunk<ConsCell> a2Child = new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
      return (ConsCell) scrutinee.childAsIs(0);
      }
      });
      Thunk<Boolean> v2Child = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) scrutinee.childAsIs(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> protoFail5 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) protoInnerFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> protoFail6 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) protoFail5.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) protoFail6.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> protoQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) protoQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> v2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) v2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<ConsCell> a2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
      return (ConsCell) a2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> protoR2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) protoR2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> protoQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) funcQ1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> v1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) v1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<ConsCell> a1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
      return (ConsCell) a1Child.eval();
      }
      });
      // Four checks are joined by && and evaluated left to right. They are: result types with both
      // flags false, converted parameter lists with allowSubtypes false and dropOuterQual true,
      // function qualifiers with the caller's flags, and equal Booleans from child 1. Example:
      // identical results and parameters but one flag true and the other false give false.
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> protoR1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) r1Child.eval();
      }
      });
      // Parameter types are compared after the default function/array/lvalue conversion.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(protoR1),
          Thunk.transformUndecorate(protoR2),
          false, false)
          && PcompatibleTypeList.invoke(originCtx,
          new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      // Maps over a1: each parameter is decorated under this node's context with no inherited
      // attributes and replaced by its defaultFunctionArrayLvalueConversion attribute. The list is
      // built only when compatibleTypeList demands this thunk.
      return new Isilver_core_Functor_List()
          .getMember_map()
          .invoke(originCtx,
          new Object[]{new NodeFactory<NType>() {
      @Override
      public final NType invoke(OriginContext originCtx,
          Object[] args,
          Object[] namedArgs) {
      // Util.demandIndex forces the lambda's single argument. The cast to Decorable requires each
      // list element to be a decorable node.
      return (NType) ((Decorable) Util.demandIndex(args,
          0)).decorate(context, (Lazy[]) null)
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }

      @Override
      public final TypeRep getType() {
      // Type signature of the mapping lambda: a one-argument function from Type to Type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
          new String[0]),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
      }

      @Override
      public final String toString() {
      return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:TypeOps.sv:52:14";
      }
      }, a1}, null);
      }
      }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      // Same conversion applied to the second parameter list, so both lists are converted the same
      // way before compatibleTypeList compares them.
      return new Isilver_core_Functor_List()
          .getMember_map()
          .invoke(originCtx,
          new Object[]{new NodeFactory<NType>() {
      @Override
      public final NType invoke(OriginContext originCtx,
          Object[] args,
          Object[] namedArgs) {
      return (NType) ((Decorable) Util.demandIndex(args,
          0)).decorate(context, (Lazy[]) null)
          .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }

      @Override
      public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
          new String[0]),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
      }

      @Override
      public final String toString() {
      return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:TypeOps.sv:53:14";
      }
      }, a2}, null);
      }
      }), false, true)
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(protoQ1),
          Thunk.transformUndecorate(protoQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3))
          && (Boolean) new Isilver_core_Eq_Boolean()
          .getMember_eq()
          .invoke(originCtx,
          new Object[]{v1,
          v2}, null);
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second form is not prototyped, so the chain falls back to the general function
      // comparison.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) protoInnerFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) protoSecondChild.eval());
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not a function, so the general comparison runs and then fails back to
      // structuralFail.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) protoSecondFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The first function's form is neither prototype-less nor prototyped after forwards, so only
      // the general comparison applies.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) functionFail2.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) funcFirstChild.eval());
      }
      }).eval();
      }
      }).eval();
      }
      // Pointer first: child 0 is the pointer's own qualifiers and child 1 the target type.
      if (scrutineeNode instanceof PpointerType) {
      Thunk<DecoratedNode> ptrQ1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> p1Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> pointerFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) structuralFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> pointerFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) pointerFail1.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> pointerSecondFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) pointerFail2.eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // Both are pointers: the second pointer's qualifiers and target are bound in the same
      // positions.
      if (scrutineeNode instanceof PpointerType) {
      Thunk<DecoratedNode> ptrQ2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(0);
      }
      });
      Thunk<DecoratedNode> p2Child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return scrutinee.childDecorated(1);
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<Boolean> pointerPairFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) pointerSecondFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) pointerPairFail.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> p2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) p2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> ptrQ2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) ptrQ2Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> p1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) p1Child.eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      Thunk<DecoratedNode> ptrQ1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      @Override
      public final DecoratedNode eval() {
      return (DecoratedNode) ptrQ1Child.eval();
      }
      });
      // Subtypes are only allowed through a pointer whose target is const.
      return PcompatibleTypes.invoke(originCtx,
          Thunk.transformUndecorate(p1),
          Thunk.transformUndecorate(p2),
          new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      // Subtype permission for the targets requires allowSubtypes and a const qualifier found in
      // the first target by containsQualifier. Example: with allowSubtypes true and a const first
      // target, true is passed down. A non-const first target passes false even when the caller
      // allowed subtypes, and dropOuterQual for the targets is always false.
      return (Boolean) context.childAsIs(2)
          && PcontainsQualifier.invoke(originCtx,
          new PconstQualifier(false,
          new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      return PbogusLoc.invoke(originCtx);
      }
      })), Thunk.transformUndecorate(p1));
      }
      }), false)
          && PcompatibleQualifiers.invoke(originCtx,
          Thunk.transformUndecorate(ptrQ1),
          Thunk.transformUndecorate(ptrQ2),
          context.childAsIsLazy(2),
          context.childAsIsLazy(3));
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The second type is not a pointer even after forwards, so the pointer case fails back to
      // structuralFail.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) pointerSecondFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
      }
      // The first type matched none of the seven shapes after all forwards. The same-shape cases
      // are skipped and the chain continues at structuralFail.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) structuralFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) firstType.eval());
      }
      }).eval();
      }
      });
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      // Delegates to errorSecondFail, which starts the same-shape cases.
      Thunk<Boolean> errorSecondMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) errorSecondFail.eval();
      }
      });
      // An error type is compatible with anything.
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // An error second type yields true whatever the first type is.
      if (scrutineeNode instanceof PerrorType) {
      return true;
      }
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) errorSecondMatchFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context,
          (DecoratedNode) secondType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      });
      return new PatternLazy<DecoratedNode, Boolean>() {
      @Override
      public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      // An error first type yields true at once, without inspecting the second type.
      if (scrutineeNode instanceof PerrorType) {
      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
      return (Boolean) errorFirstFail.eval();
      }
      });
      return true;
      }
      }).eval();
      }
      // The first type is not an error type, so errorFirstFail tries the second type next.
      if (!scrutineeIter.getNode().hasForward()) {
      return (Boolean) errorFirstFail.eval();
      }
      scrutineeIter = scrutineeIter.forward();
      }
      }
      }.eval(context, (DecoratedNode) firstType.eval());
      }
      }).eval();
      }
      }).eval();
      }
      }).eval();
    } catch (Throwable t) {
      // Every Throwable, including a TraceException from a nested invoke, is wrapped again. A
      // failure deep in the recursion therefore carries one wrapper per active call to this
      // function.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:compatibleTypes",
          t);
    }
  }

	/**
	 * Lets callers invoke the function with positional arguments in an array. c must hold at least
	 * four entries, in the order a, b, allowSubtypes, dropOuterQual.
	 */
	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(OriginContext originCtx, Object[] c, Object[] annotationRefs) {
			// Passes the array entries as they are, without forcing them, so lazy arguments stay
			// lazy until invoke's cases demand them.
			return PcompatibleTypes.invoke(originCtx, c[0], c[1], c[2], c[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried signature Type to Type to Boolean to Boolean to Boolean. It is built as five
			// nested applications of a four-parameter function type: the four parameter types,
			// then the result type.
			return new AppTypeRep(
			  new AppTypeRep(
			  new AppTypeRep(
			  new AppTypeRep(
			  new AppTypeRep(
				  new FunctionTypeRep(4, new String[]{}),
				  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),
				  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),
				  new BaseTypeRep("Boolean")),
				  new BaseTypeRep("Boolean")),
				  new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:compatibleTypes";
		}

	}

	// This is the factory
	public static final NodeFactory<Boolean> factory = new Factory();

	static {
		// Allocates the name table to the same length as localAttributes, so indices taken by
		// getNameOfLocalAttr and getLocal line up.
		occurs_local = new String[num_local_attrs];

		// Only the two Type children carry inherited attributes
		childInheritedAttributes = new Lazy[4][];
		// Only the two Type children get rows, each sized to NType's inherited attribute count.
		// Rows 2 and 3 stay unallocated, because the Boolean children are read with childAsIs
		// rather than decorated.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];

		// localAttributes and localDecSites share the num_local_attrs length, so an index valid
		// for getLocal is also valid for getLocalDecSite.
		localAttributes = new Lazy[num_local_attrs];
		localDecSites = new Lazy[num_local_attrs];

		localInheritedAttributes = new Lazy[num_local_attrs][];

		childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
		localInhContextTypeVars = new int[num_local_attrs];

	}
}
